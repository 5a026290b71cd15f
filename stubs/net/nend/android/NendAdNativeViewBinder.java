// Stand-in for the Nend SDK's NendAdNativeViewBinder, not the SDK: the stand-in ad fills only the image,
// the title and the content view, so only their ids are kept.
package net.nend.android;

public class NendAdNativeViewBinder {
    final int adImageId;
    final int titleId;
    final int contentId;

    private NendAdNativeViewBinder(Builder builder) {
        this.adImageId = builder.adImageId;
        this.titleId = builder.titleId;
        this.contentId = builder.contentId;
    }

    public static class Builder {
        private int adImageId;
        private int titleId;
        private int contentId;

        public Builder adImageId(int id) {
            adImageId = id;
            return this;
        }

        public Builder logoImageId(int id) {
            return this;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder contentId(int id) {
            contentId = id;
            return this;
        }

        public Builder prId(int id, NendAdNative.AdvertisingExplicitly text) {
            return this;
        }

        public Builder promotionUrlId(int id) {
            return this;
        }

        public Builder promotionNameId(int id) {
            return this;
        }

        public Builder actionId(int id) {
            return this;
        }

        public NendAdNativeViewBinder build() {
            return new NendAdNativeViewBinder(this);
        }
    }
}
