package com.ixrora.util

import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The search texts typed into the search boxes (bulletin toolbar, live stream filter bar, Tribune search). */
object SearchObservable {

    @JvmField
    val searchSubject: PublishSubject<String> = PublishSubject.create()

    fun fromView(editText: EditText): Observable<String> {
        editText.addTextChangedListener(SearchObservableFromViewClosure())
        return searchSubject
    }
}
