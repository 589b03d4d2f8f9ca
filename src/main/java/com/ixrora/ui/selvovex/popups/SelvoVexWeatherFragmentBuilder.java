/*
 * Transfers thirteen weather-display strings to a SelvoVexWeatherFragment through a Bundle. The
 * constructor writes each string under a key equal to its parameter name. injectArguments copies
 * the same keys into the fragment's same-named fields, so the key strings in both methods must
 * stay matched pairwise.
 */
package com.ixrora.ui.selvovex.popups;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class SelvoVexWeatherFragmentBuilder {
  public final Bundle bundle;

  /**
   * There are no setters, so every key is written exactly once here. Values are stored as given;
   * the non-null annotations do not check them at runtime.
   */
  public SelvoVexWeatherFragmentBuilder(@NonNull String air, @NonNull String airTitle,
      @NonNull String humidity, @NonNull String humidityTitle, @NonNull String pressure,
      @NonNull String pressureTitle, @NonNull String title, @NonNull String track1,
      @NonNull String track1Text, @NonNull String track2, @NonNull String track2Text,
      @NonNull String wind, @NonNull String windTitle) {
    bundle = new Bundle();
    bundle.putString("air", air);
    bundle.putString("airTitle", airTitle);
    bundle.putString("humidity", humidity);
    bundle.putString("humidityTitle", humidityTitle);
    bundle.putString("pressure", pressure);
    bundle.putString("pressureTitle", pressureTitle);
    bundle.putString("title", title);
    bundle.putString("track1", track1);
    bundle.putString("track1Text", track1Text);
    bundle.putString("track2", track2);
    bundle.putString("track2Text", track2Text);
    bundle.putString("wind", wind);
    bundle.putString("windTitle", windTitle);
  }

  public static final void injectArguments(@NonNull SelvoVexWeatherFragment instance) {
    Bundle args = instance.getArguments();
    // This is reached when the fragment was created without this builder's bundle attached.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // No key is checked for presence. If a key is missing, Bundle.getString returns null, so the
    // field becomes null and no exception is thrown.
    instance.air = args.getString("air");
    instance.airTitle = args.getString("airTitle");
    instance.humidity = args.getString("humidity");
    instance.humidityTitle = args.getString("humidityTitle");
    instance.pressure = args.getString("pressure");
    instance.pressureTitle = args.getString("pressureTitle");
    instance.title = args.getString("title");
    instance.track1 = args.getString("track1");
    instance.track1Text = args.getString("track1Text");
    instance.track2 = args.getString("track2");
    instance.track2Text = args.getString("track2Text");
    instance.wind = args.getString("wind");
    instance.windTitle = args.getString("windTitle");
  }
}
