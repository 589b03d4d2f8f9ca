package com.ixrora.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The star of an event row: a tap flips the favourite state (shown as the selected state) and tells the listener,
 * which may take it back with revertFavorite when the change could not be made.
 */
public final class FavoriteButton extends AppCompatImageButton implements View.OnClickListener {

    public interface OnFavoriteListener {
        void onFavoriteChanged(FavoriteButton view, boolean isFavorite);
    }

    public boolean favorite = false;

    public OnFavoriteListener onFavoriteListener = null;

    public FavoriteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(com.ixrora.app.R.drawable.ic_favorite);
        super.setOnClickListener(this);
    }

    public void setOnFavoriteListener(OnFavoriteListener listener) {
        onFavoriteListener = listener;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        setSelected(favorite);
    }

    public void revertFavorite() {
        setFavorite(!favorite);
    }

    @Override
    public void onClick(View v) {
        setFavorite(!favorite);
        if (onFavoriteListener != null) {
            onFavoriteListener.onFavoriteChanged(this, favorite);
        }
    }
}
