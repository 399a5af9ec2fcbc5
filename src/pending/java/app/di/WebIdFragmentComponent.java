package app.di;

/**
 * Component base joining the listed fragment-level interfaces.
 */
public abstract class WebIdFragmentComponent implements xn.d_2.b_2, bo.a_2 {
}
