package shawn.cxwl.com.hlj;

/** Variable ids of the data-binding layouts, as the compiler generates them; no layout declares a variable. */
public class BR {
    public static final int _all = 0;
}
