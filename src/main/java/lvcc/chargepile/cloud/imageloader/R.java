package lvcc.chargepile.cloud.imageloader;

public final class R {

    /**
     * Holds drawable resource ids as int constants; the private constructor keeps the class from being
     * instantiated.
     */
    public static final class drawable {
      public static final int default_place_bg = 0x7f0700b2;

      private drawable() {}
    }

    /**
     * Holds mipmap resource ids as int constants, and like R$drawable it cannot be instantiated.
     */
    public static final class mipmap {
      public static final int banner_place_holder = 0x7f0d0003;

      public static final int default_head = 0x7f0d002b;

      private mipmap() {}
    }
}
