/*
 * Queries the MediaStore for images on external storage, newest first, through a CursorLoader, and
 * groups them by parent directory into ImagesFloder objects, with an extra all-images entry put at
 * the front. newInstance stores suffix filters and a show array in the arguments, and onCreate
 * reads them and starts loader 0 on the host activity's LoaderManager. Callers get the result
 * through getPhotos: once loading has finished the callback runs at once; before that, the
 * callback is stored and run from onLoadFinished. Only one pending callback is kept, so a later
 * call before loading ends replaces an earlier one.
 */
package me.majiajie.playcode.fragment.photo;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.fragment.BaseFragment;
import me.majiajie.playcode.utils.ToastUtils;

public class ImagesInfoFragment extends BaseFragment
{
    /**
     * 图片文件夹信息
     */
    public static class ImagesFloder
    {

        public ImagesFloder(String path)
        {
            setPath(path);
        }

        @Override
        public boolean equals(Object obj)
        {
            // Two folders are equal when their paths match ignoring case; onLoadFinished relies on
            // this for contains and indexOf. Any other object falls back to identity.
            return (obj instanceof ImagesFloder) ?
                    this.getPath().equalsIgnoreCase(((ImagesFloder) obj).getPath())
                    :
                    super.equals(obj);
        }

        private String name;
        private String path;
        private String firstImage;
        private List<Image> images;

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getPath()
        {
            return path;
        }

        public void setPath(String path)
        {
            this.path = path;
        }

        public String getFirstImage()
        {
            return firstImage;
        }

        public void setFirstImage(String firstImage)
        {
            this.firstImage = firstImage;
        }

        public List<Image> getImages()
        {
            return images;
        }

        public void setImages(List<Image> images)
        {
            this.images = images;
        }
    }

    public static class Image
    {
        private String path;
        private String name;

        /**
         * title and dateStr are never set in this file, so they keep their defaults here.
         */
        private boolean title;
        private String dateStr;

        /**
         * Copied from DATE_ADDED, which MediaStore stores in seconds since the epoch.
         */
        private long date;
        private long id;

        public boolean isTitle()
        {
            return title;
        }

        public void setTitle(boolean title)
        {
            this.title = title;
        }

        public String getDateStr()
        {
            return dateStr;
        }

        public void setDateStr(String dateStr)
        {
            this.dateStr = dateStr;
        }

        public String getPath()
        {
            return path;
        }

        public void setPath(String path)
        {
            this.path = path;
        }

        public long getDate()
        {
            return date;
        }

        public void setDate(long date)
        {
            this.date = date;
        }

        public long getId()
        {
            return id;
        }

        public void setId(long id)
        {
            this.id = id;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }
    }

    public interface PhotosCallBack
    {
        void onResult(List<ImagesFloder> photos);
    }

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String FILTER = "filter";
    private static final String SHOW = "show";

    /**
     * Null until the first successful load; getPhotos and onCreate use this as the "loaded"
     * marker.
     */
    private List<ImagesFloder> mImagesFolders;

    /**
     * Suffixes to exclude, matched case-sensitively with endsWith; must be non-null once a file
     * exists.
     */
    private String[] mFilter;

    private String[] mShow;

    private PhotosCallBack mPhotosCallBack;

    public static ImagesInfoFragment newInstance(String[] filter, String[] show)
    {
        ImagesInfoFragment fragment = new ImagesInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(FILTER, filter);
        bundle.putStringArray(SHOW, show);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The loader starts only while nothing is loaded yet; the cast requires the host context
        // to be a FragmentActivity.
        if (mImagesFolders == null)
        {
            Bundle bundle = getArguments();
            mFilter = bundle.getStringArray(FILTER);
            mShow = bundle.getStringArray(SHOW);

            ((FragmentActivity) mContext).getSupportLoaderManager().initLoader(0, null, mLoaderCallback);
        }
    }

    /**
     * True only for an existing file whose path ends with none of the filters. With filter
     * {".gif"}, an existing "/sdcard/a.gif" gives false, an existing "/sdcard/b.jpg" gives true,
     * and a missing file gives false.
     */
    private boolean notFilter(String path)
    {
        boolean result = false;

        if (new File(path).exists())
        {
            for (int i = 0; i < mFilter.length; i++)
            {
                if (path.endsWith(mFilter[i]))
                {
                    return result;
                }
            }

            result = true;
        }
        return result;
    }


    /**
     * The result arrives either synchronously or later from onLoadFinished; the callback must be
     * non-null.
     */
    public void getPhotos(PhotosCallBack callBack)
    {
        if (mImagesFolders == null)
        {
            mPhotosCallBack = callBack;
        }
        else
        {
            callBack.onResult(mImagesFolders);
        }
    }

    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>()
    {
        // Column indexes must match the order of IMAGE_PROJECTION below.
        private final int DATA = 0;
        private final int DISPLAY_NAME = 1;
        private final int DATE_ADDED = 2;
        private final int ID = 3;


        private final String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media._ID
        };


        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args)
        {
            // No selection is used, and the DESC sort on DATE_ADDED makes every list below newest
            // first.
            return new CursorLoader(
                    mContext,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    null,
                    null,
                    IMAGE_PROJECTION[DATE_ADDED] + " DESC");
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor)
        {
            // On no rows, a toast is shown and mImagesFolders stays null, so a waiting callback is
            // not called.
            if (cursor == null || cursor.getCount() <= 0 || !cursor.moveToFirst())
            {
                ToastUtils.show(mContext, getResources().getString(R.string.select_image_no_data));
                return;
            }

            List<ImagesFloder> imagesFloders = new ArrayList<>();

            //所有图片
            List<Image> images_all = new ArrayList<>();

            do
            {
                String path = cursor.getString(DATA);
                String name = cursor.getString(DISPLAY_NAME);

                // Rows with an empty path or name, or rejected by notFilter, are skipped entirely.
                if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(name) && notFilter(path))
                {
                    Image image = new Image();
                    image.setDate(cursor.getLong(DATE_ADDED));
                    image.setId(cursor.getLong(ID));
                    image.setPath(path);
                    image.setName(name);

                    images_all.add(image);

                    File imageParentFile = new File(path).getParentFile();

                    // Folders are keyed by the parent's absolute path; contains and indexOf search
                    // linearly through the folders for each image.
                    ImagesFloder imagesFloder = new ImagesFloder(imageParentFile.getAbsolutePath());
                    if (imagesFloders.contains(imagesFloder))
                    {
                        imagesFloder = imagesFloders.get(imagesFloders.indexOf(imagesFloder));
                        imagesFloder.getImages().add(image);
                    }
                    else
                    {
                        imagesFloder.setName(imageParentFile.getName());
                        // Because of the sort order, the first image put into a new folder is its
                        // newest, and it becomes the cover.
                        imagesFloder.setFirstImage(image.getPath());
                        List<Image> images = new ArrayList<>();
                        images.add(image);
                        imagesFloder.setImages(images);
                        imagesFloders.add(imagesFloder);
                    }
                }

            }
            while (cursor.moveToNext());

            if (images_all.size() > 0)
            {
                // The all-images entry uses a fixed path rather than a real parent and is inserted
                // at index 0. It is only added when at least one image passed.
                ImagesFloder imagesFloder = new ImagesFloder("/storage/");
                imagesFloder.setName(getResources().getString(R.string.select_image_all));
                imagesFloder.setFirstImage(images_all.get(0).getPath());
                imagesFloder.setImages(images_all);
                imagesFloders.add(0, imagesFloder);
            }

            // The stored callback is not cleared, so a later onLoadFinished call runs it again
            // with a fresh list.
            mImagesFolders = imagesFloders;
            if (mPhotosCallBack != null)
            {
                mPhotosCallBack.onResult(mImagesFolders);
            }
        }

        // Nothing to release, since the lists keep copied values rather than cursor references.
        @Override
        public void onLoaderReset(Loader<Cursor> loader)
        {

        }
    };
}
