package com.calrania.wohucanglong.guopan;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int button1=0x7f070004;
        public static final int editText1=0x7f070003;
        public static final int hidecontainer=0x7f070002;
        public static final int ogre_view=0x7f070000;
        public static final int videoView1=0x7f070001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int logo=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int description=0x7f060001;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
    }
}
