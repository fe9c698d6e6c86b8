package android.support.v4.app;

/** Seen by kapt only: ARouter's RouteProcessor looks this type up and fails without it. */
public class Fragment {
}
