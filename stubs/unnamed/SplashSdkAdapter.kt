package unnamed

/**
 * Stand-in for the splash-ad adapter that the splash screen adds when the stored ad type is 2
 * (part of the ad aggregation SDK, see AdSdkManager): it loads no ad.
 */
class SplashSdkAdapter : AdSdkManager.Adapter("SplashSdkAdapter")
