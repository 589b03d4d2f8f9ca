// Stand-in for zendesk.support.guide.ViewArticleActivity (Zendesk Support SDK, not served): only its builder is used,
// to make the configuration the Help Center opens articles with.
package zendesk.support.guide;

import android.os.Bundle;

public class ViewArticleActivity {
    public static ViewArticleActivityBuilder builder() {
        return new ViewArticleActivityBuilder();
    }

    public static class Configuration {
        final Bundle extras;

        Configuration(Bundle extras) {
            this.extras = extras;
        }
    }

    public static class ViewArticleActivityBuilder {
        private final Bundle extras = new Bundle();

        public ViewArticleActivityBuilder withContactUsButtonVisible(boolean visible) {
            extras.putBoolean("zendesk.article_contact_us_visible", visible);
            return this;
        }

        public Configuration config() {
            return new Configuration(extras);
        }
    }
}
