package com.callano.zdxhh;

/**
 * Holds the custom permission names as string constants for use in code.
 */
public final class Manifest {

    public static final class permission {

        public static final String KW_SDK_BROADCAST = "com.callano.zdxhh.permission.KW_SDK_BROADCAST";

        public static final String TT_PANGOLIN = "com.callano.zdxhh.openadsdk.permission.TT_PANGOLIN";
    }

}
