/*
 * Tests the two picture pickers against a ContentProvider registered under MediaStore's authority,
 * which lists three PNGs written to the app's external files folder: a QR code, a Code 128 bar
 * code and a plain colour. The QR picture is dated one day after the other two. Tapping a picture
 * should open the result screen or toast that no code was found. The picker should group rows
 * under date titles and filter them by folder, and the QR page should receive the picked path
 * through an activity result. Loading and decoding do not finish inside the click, so the helpers
 * poll the main looper until the grid or the started intent shows up.
 */
package me.majiajie.playcode.fragment.photo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import me.majiajie.playcode.R;
import me.majiajie.playcode.activity.GenerateQRCodeActivity;
import me.majiajie.playcode.activity.GenerateSelectImagesActivity;
import me.majiajie.playcode.activity.MainActivity;
import me.majiajie.playcode.activity.ScanLocalActivity;
import me.majiajie.playcode.activity.ShowScanInfoActivity;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.ItemSelectImagesFileBinding;
import me.majiajie.playcode.databinding.ItemSelectImagesPhotoBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scan a code in a picture on the phone, and pick a picture for the QR code's centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturePickerTest
{
    private static final String URL = "https://example.com/picture?id=7";
    private static final String BAR_TEXT = "PLAYCODE-42";
    /**
     * DAY_1 is exactly one day before DAY_2, so the pictures fall on two different days and the
     * grid shows two date titles.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private static final long DAY_2 = 1577966400000L; // 2020-01-02 12:00 UTC
    private static final long DAY_1 = DAY_2 - DAY;

    private Application mApp;
    private File mQr;
    private File mBar;
    private File mPlain;

    /** The host's MediaStore: one row per picture file, newest first. */
    public static class Media extends ContentProvider
    {
        /**
         * Static so that the provider instance Robolectric creates sees the files setUp lists.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override
        public boolean onCreate()
        {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
        {
            // Columns follow whatever projection the caller asks for, so the cursor fits any query
            // shape the app uses.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < FILES.size(); i++)
            {
                File file = FILES.get(i);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++)
                {
                    String column = projection[c];
                    // DATA gives the path, DISPLAY_NAME the file name and DATE_ADDED the modified
                    // time in seconds (86400000 ms becomes 86400). Any other column gets i + 1, a
                    // 1-based row number.
                    row[c] = MediaStore.Images.Media.DATA.equals(column) ? file.getPath()
                            : MediaStore.Images.Media.DISPLAY_NAME.equals(column) ? file.getName()
                            : MediaStore.Images.Media.DATE_ADDED.equals(column) ? (Object) (file.lastModified() / 1000)
                            : (Object) (long) (i + 1);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri)
        {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values)
        {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs)
        {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
        {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception
    {
        mApp = RuntimeEnvironment.getApplication();
        // The pictures sit in two folders, Codes and Other, so the folder panel has two entries
        // besides "all".
        File root = mApp.getExternalFilesDir(null);
        mQr = png(new File(root, "Codes/qr.png"), code(BarcodeFormat.QR_CODE, URL, 300, 300), DAY_2);
        mBar = png(new File(root, "Other/bar.png"), code(BarcodeFormat.CODE_128, BAR_TEXT, 400, 150), DAY_1);
        Bitmap plain = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A single flat colour with nothing to decode.
        plain.eraseColor(Color.rgb(120, 160, 200));
        mPlain = png(new File(root, "Other/plain.png"), plain, DAY_1);
        // Clearing is needed because FILES is static and would otherwise keep the previous test's
        // files.
        Media.FILES.clear();
        Media.FILES.addAll(Arrays.asList(mQr, mBar, mPlain));
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    @Test
    public void tappedPicturesAreDecodedToTheResultScreenOrSayNoCode() throws Exception
    {
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn_local_img).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanLocalActivity.class.getName(), intent.getComponent().getClassName());
        final ScanLocalActivity scan = Robolectric.buildActivity(ScanLocalActivity.class, intent).setup().get();
        RecyclerView grid = waitForGrid(scan);

        tap(grid, mQr);
        // waitForStart consumes the intent, so the next tap's wait sees only the bar code's
        // result.
        Intent result = waitForStart(scan);
        assertEquals(ShowScanInfoActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(URL, result.getStringExtra("ScanInfo"));
        assertEquals(BarcodeFormat.QR_CODE, result.getSerializableExtra("BarcodeFormat"));

        tap(grid, mBar);
        result = waitForStart(scan);
        assertEquals(BAR_TEXT, result.getStringExtra("ScanInfo"));
        assertEquals(BarcodeFormat.CODE_128, result.getSerializableExtra("BarcodeFormat"));

        // The reset means an earlier toast cannot satisfy the wait below.
        ShadowToast.reset();
        tap(grid, mPlain);
        final String noCode = mApp.getString(R.string.scan_local_no_code);
        waitFor(() -> noCode.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void pickerGroupsByFolderAndDateAfterThePermission() throws Exception
    {
        // The activity is built without an intent and without the permission, so it asks for the
        // permission at once. A denial toasts and leaves no photo grid in the layout.
        shadowOf(mApp).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ScanLocalActivity scan = Robolectric.buildActivity(ScanLocalActivity.class).setup().get();
        idle();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        scan.onRequestPermissionsResult(10086, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(mApp.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
        assertNull(scan.findViewById(R.id.recyclerView_photos));

        // Granting through the same callback then loads the grid.
        scan.onRequestPermissionsResult(10086, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        RecyclerView grid = waitForGrid(scan);
        TextView folderButton = scan.findViewById(R.id.btn_select_folder);

        // "all" first, with a date title before each day's pictures
        assertEquals(mApp.getString(R.string.select_image_all), folderButton.getText().toString());
        // Rows run newest day first: the QR picture alone under its day, then the two older
        // pictures under theirs, in provider order.
        assertEquals(Arrays.asList(day(DAY_2), mQr.getPath(), day(DAY_1), mBar.getPath(), mPlain.getPath()), rows(grid));

        // the folder panel lists every folder with its count and switches the grid
        folderButton.performClick();
        // A longer idle than usual lets the panel open and lay out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView folders = scan.findViewById(R.id.recyclerView_files);
        assertEquals(View.VISIBLE, folders.getVisibility());
        List<String> listed = new ArrayList<>();
        View other = null;
        // Each row is read as name plus count, and the Other row is kept so it can be clicked
        // next.
        for (int i = 0; i < folders.getChildCount(); i++)
        {
            ItemSelectImagesFileBinding row = DataBindingUtil.getBinding(folders.getChildAt(i));
            listed.add(row.tvName.getText() + " " + row.tvCount.getText());
            if ("Other".contentEquals(row.tvName.getText()))
                other = folders.getChildAt(i);
        }
        // "All" counts every picture, and each folder counts its own.
        assertEquals(Arrays.asList(mApp.getString(R.string.select_image_all) + " 3", "Codes 1", "Other 2"), listed);

        other.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Other", folderButton.getText().toString());
        // Filtering to Other drops the QR picture and its day title, and the panel closes.
        assertEquals(Arrays.asList(day(DAY_1), mBar.getPath(), mPlain.getPath()), rows(grid));
        assertEquals(View.GONE, folders.getVisibility());
    }

    @Test
    public void qrPicturePageGetsThePickedPath() throws Exception
    {
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IntentHandler.goGenerateSecondActivity(main, "hello", AppData.TYPE_QRCODE);
        Intent second = shadowOf(main).getNextStartedActivity();
        GenerateQRCodeActivity qr = Robolectric.buildActivity(GenerateQRCodeActivity.class, second).setup().get();
        idle();

        qr.findViewById(R.id.btn_select_image).performClick();
        // The picker is started for a result, so its intent is taken from the for-result queue,
        // not from the plain started list.
        ShadowActivity.IntentForResult pick = shadowOf(qr).getNextStartedActivityForResult();
        assertEquals(GenerateSelectImagesActivity.class.getName(), pick.intent.getComponent().getClassName());
        GenerateSelectImagesActivity picker = Robolectric.buildActivity(GenerateSelectImagesActivity.class, pick.intent).setup().get();
        tap(waitForGrid(picker), mPlain);

        assertTrue(picker.isFinishing());
        // 996 is the result code the picker sets, and the imagePath extra carries the tapped
        // file's path.
        assertEquals(996, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals(mPlain.getPath(), data.getStringExtra("imagePath"));

        // Hands the picker's result back to the QR page as the system would. The page must then
        // show its picture area with an image in it.
        shadowOf(qr).receiveResult(pick.intent, shadowOf(picker).getResultCode(), data);
        idle();
        assertEquals(View.VISIBLE, qr.findViewById(R.id.layout_image).getVisibility());
        assertNotNull(((android.widget.ImageView) qr.findViewById(R.id.imageView)).getDrawable());
    }

    // ---------------------------------------------------------------------------------------------

    private static void idle()
    {
        // Runs 50 ms of main-looper work per call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Polls done every 20 ms, idling the looper between checks so posted work can finish, and
     * fails after 20 s.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception
    {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call())
        {
            if (System.currentTimeMillis() > end)
                fail("timed out");
            Thread.sleep(20);
            idle();
        }
    }

    /** The photo grid, once MediaStore's rows have reached it. */
    private static RecyclerView waitForGrid(final Activity activity) throws Exception
    {
        waitFor(() -> {
            RecyclerView grid = activity.findViewById(R.id.recyclerView_photos);
            // Needs the grid, its adapter and at least one laid-out child, since the grid can
            // exist before the query's rows reach it.
            return grid != null && grid.getAdapter() != null && grid.getChildCount() > 0;
        });
        // The grid is looked up again because the lambda's local variable cannot be returned from
        // here.
        return activity.findViewById(R.id.recyclerView_photos);
    }

    private static Intent waitForStart(final Activity activity) throws Exception
    {
        // peek leaves the intent queued, so get can return and remove it, which leaves the queue
        // ready for the next wait.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What the grid shows: a title's date or a picture's path, row by row. */
    private static List<String> rows(RecyclerView grid)
    {
        List<String> rows = new ArrayList<>();
        // Only children that are laid out are read, in screen order; the assertions expect all
        // rows to be among them.
        for (int i = 0; i < grid.getChildCount(); i++)
        {
            View child = grid.getChildAt(i);
            TextView date = child.findViewById(R.id.tv_date);
            // A child with a tv_date view is a day title; any other child is a photo whose binding
            // holds the picture.
            rows.add(date != null ? date.getText().toString()
                    : ((ItemSelectImagesPhotoBinding) DataBindingUtil.getBinding(child)).getImage().getPath());
        }
        return rows;
    }

    private static void tap(RecyclerView grid, File picture)
    {
        for (int i = 0; i < grid.getChildCount(); i++)
        {
            // Title rows have another binding type, so the instanceof check skips them, and the
            // click goes to the matching binding's image view.
            Object binding = DataBindingUtil.getBinding(grid.getChildAt(i));
            if (binding instanceof ItemSelectImagesPhotoBinding
                    && picture.getPath().equals(((ItemSelectImagesPhotoBinding) binding).getImage().getPath()))
            {
                ((ItemSelectImagesPhotoBinding) binding).image.performClick();
                return;
            }
        }
        // Failing here means a missing picture cannot let a test pass quietly.
        fail("no picture " + picture);
    }

    private static String day(long time)
    {
        // Formats in the JVM's default time zone as yyyy-MM-dd, the text the date titles are
        // compared against.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private static Bitmap code(BarcodeFormat format, String content, int width, int height) throws Exception
    {
        // The writer can return a matrix larger than requested, so the bitmap follows the matrix
        // size rather than width and height.
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++)
            for (int x = 0; x < matrix.getWidth(); x++)
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        return bitmap;
    }

    private static File png(File file, Bitmap bitmap, long time) throws Exception
    {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality of 100 does not change the pixels the decoder later
        // reads.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The time is set after closing, so the write cannot move it. The provider's DATE_ADDED,
        // and through it the date titles, come from this value.
        file.setLastModified(time);
        return file;
    }
}
