package unnamed

/**
 * Stand-in for the first ad network adapter that the splash screen adds after consent
 * (part of the ad aggregation SDK, see AdSdkManager): it loads no ad.
 */
class SdkAdapterOne : AdSdkManager.Adapter("SdkAdapterOne")
