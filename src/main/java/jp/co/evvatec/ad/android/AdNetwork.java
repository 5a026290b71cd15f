/*
 * Identifies the six ad networks as enum constants.
 */
package jp.co.evvatec.ad.android;

/// 広告ネットワークを識別する値
public enum AdNetwork
{
	Nend,
	AmoAd,
	AdMob,
	iMobile,
	Chartboost,
	Five,
}
