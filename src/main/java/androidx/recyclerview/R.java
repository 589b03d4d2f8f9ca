package androidx.recyclerview;

public final class R {
  public static final class attr {
  }

  public static final class dimen {
  }

  public static final class id {
  }

  public static final class styleable {
    public static final int[] recyclerViewAttrs = new int[] {
      16842948,
      16842987,
      16842993,
      2130969155,
      2130969156,
      2130969157,
      2130969158,
      2130969159,
      2130969356,
      2130969790,
      2130969888,
      2130969903
    };
  }
}
