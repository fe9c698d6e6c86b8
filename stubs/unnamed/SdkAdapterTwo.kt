package unnamed

/**
 * Stand-in for the second ad network adapter that the splash screen adds after consent
 * (part of the ad aggregation SDK, see AdSdkManager): it loads no ad.
 */
class SdkAdapterTwo : AdSdkManager.Adapter("SdkAdapterTwo")
