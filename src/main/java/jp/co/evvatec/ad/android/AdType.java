package jp.co.evvatec.ad.android;

/// identify ad format
public enum AdType
{
	/**
	 * Adding or reordering constants shifts their ordinal() values.
	 */
	Banner,
	VerticalBanner,
	Native,
	Interstitial,
	UnityNative,
	FullscreenAd,
}
