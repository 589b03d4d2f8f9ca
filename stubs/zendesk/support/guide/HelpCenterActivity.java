// Stand-in for zendesk.support.guide.HelpCenterActivity (Zendesk Support SDK, not served): the Help Center screen
// lives on Zendesk's servers, so this one only opens as an empty screen titled Help Center, configured as asked.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class HelpCenterActivity extends Activity {
    static final String EXTRA_CONTACT_US_VISIBLE = "zendesk.contact_us_visible";
    static final String EXTRA_CATEGORIES_COLLAPSED = "zendesk.categories_collapsed";

    public static HelpCenterActivityBuilder builder() {
        return new HelpCenterActivityBuilder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Help Center");
        TextView content = new TextView(this);
        content.setText("Help Center");
        setContentView(content);
    }

    public static class HelpCenterActivityBuilder {
        private final Intent intent = new Intent();

        public HelpCenterActivityBuilder withContactUsButtonVisible(boolean visible) {
            intent.putExtra(EXTRA_CONTACT_US_VISIBLE, visible);
            return this;
        }

        public HelpCenterActivityBuilder withCategoriesCollapsed(boolean collapsed) {
            intent.putExtra(EXTRA_CATEGORIES_COLLAPSED, collapsed);
            return this;
        }

        /** Opens the Help Center; an article opened from it uses the given article configuration. */
        public void show(Context context, ViewArticleActivity.Configuration articleConfiguration) {
            context.startActivity(new Intent(intent).setClass(context, HelpCenterActivity.class)
                    .putExtras(articleConfiguration.extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
