package com.ixrora.data.cache

import android.content.SharedPreferences

private class LocalStorageAddCachedListClosure : Function1<SharedPreferences.Editor,Unit>{
    override fun invoke(editor: SharedPreferences.Editor) {
        // The list to cache is always null here, so this fails with a NullPointerException.
        (null as List<String>).toSet()
    }

}
