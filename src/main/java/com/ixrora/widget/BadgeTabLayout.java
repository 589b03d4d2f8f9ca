/*
 * Builds a custom tab view that holds a title and a badge, and puts it on a TabLayout tab. The
 * Builder's chained setters fill public fields, and the getter and setter pairs reach the same
 * badge-visibility and text-appearance fields under other names. build must come last, with
 * context and tab set, because it inflates with the context and ends with tab.setCustomView.
 */
package com.ixrora.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixrora.app.R;

/** Tab titles with a small badge beside them (a count, "new" …), set up through the Builder on a TabLayout's tab. */
public final class BadgeTabLayout {

    public static final class Builder {
        public Context context;
        public String title;
        public String badge;
        /**
         * When false, build sets the badge to GONE, so it takes no room beside the title.
         */
        public boolean hasBadge;
        public int badgeBackground;
        public int badgeTextStyle;
        public TabLayout.Tab tab;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder badge(String badge) {
            this.badge = badge;
            return this;
        }

        public Builder badgeEnabled(boolean enabled) {
            this.hasBadge = enabled;
            return this;
        }

        public Builder badgeBackground(int background) {
            this.badgeBackground = background;
            return this;
        }

        public Builder badgeTextAppearance(int textAppearance) {
            this.badgeTextStyle = textAppearance;
            return this;
        }

        public Builder tab(TabLayout.Tab tab) {
            this.tab = tab;
            return this;
        }

        public boolean getShowBadge() {
            return hasBadge;
        }

        public void setShowBadge(boolean showBadge) {
            this.hasBadge = showBadge;
        }

        public int getTextAppearance() {
            return badgeTextStyle;
        }

        public void setTextAppearance(int textAppearance) {
            this.badgeTextStyle = textAppearance;
        }

        /** Puts the title and badge view in the tab. */
        public void build() {
            // Inflated with no parent, since the tab takes the view through setCustomView.
            final View view = LayoutInflater.from(context).inflate(R.layout.layout_badge_tab, null);
            ((TextView) view.findViewById(R.id.textViewTabTitle)).setText(title);
            final TextView badgeView = view.findViewById(R.id.textViewTabBadge);
            badgeView.setText(badge);
            // A value of zero means no resource was given, and the layout's own background and
            // text appearance stay.
            if (badgeBackground != 0) badgeView.setBackgroundResource(badgeBackground);
            if (badgeTextStyle != 0) badgeView.setTextAppearance(badgeTextStyle);
            badgeView.setVisibility(hasBadge ? View.VISIBLE : View.GONE);
            tab.setCustomView(view);
        }
    }
}
