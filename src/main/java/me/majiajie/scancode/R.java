package me.majiajie.scancode;

/**
 * Minimum representation of the me.majiajie.scancode.R file to make all methods work properly
 */
public final class R {

    public static final class id {

        public static final int decode = 0x7f0e0005;
        public static final int decode_camera_data_vertical = 0x7f0e0006;

        public static final int decode_failed = 0x7f0e0007;
        public static final int decode_succeeded = 0x7f0e0008;

        public static final int quit = 0x7f0e0011;
    }

    public static final class string {
        public static final int app_name = 0x7f080018;
    }

}
