/*
 * Base for a network's spot settings, which each subclass reads from spot JSON.
 */
package jp.co.evvatec.ad.android;

/// 広告スポットの情報（ネットワーク毎にJSONから読み込む）
public abstract class AdInformation {
	/// @param json この広告スポットの情報を含むJSONデータ
	public abstract void deserialize(String json);

	public abstract AdNetwork getAdNetwork();
}
