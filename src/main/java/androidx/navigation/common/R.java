package androidx.navigation.common;

public final class R {
  public static final class attr {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class layout {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] navigatorAttrs = new int[] {
      16842960,
      2130969025,
      2130969109,
      2130969123,
      2130969352,
      2130969734,
      2130969735,
      2130969736,
      2130969737
    };

    public static final int[] fragmentAttrs = new int[] {
      16842755,
      16843245,
      2130968653,
      2130969643
    };

    public static final int[] graphAttrs = new int[] {
      16844014,
      2130968578,
      2130969563,
      2130970167
    };

    public static final int[] argumentAttrs = new int[] {
      2130969906
    };

    public static final int[] actionAttrs = new int[] {
      16842753,
      16842960
    };
  }
}
