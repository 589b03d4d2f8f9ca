/*
 * Lets a service method return its body type directly: the call runs synchronously on the calling
 * thread and the body is returned. Call and the Single, Maybe, Completable and Observable types
 * get null here, which leaves them to later factories such as the RxJava2 one.
 */
package com.ixrora.data.remote.api.internal

import android.util.Log
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

class SimpleTypeCallAdapterFactory : CallAdapter.Factory() {

  override fun get(returnType: Type,
                   annotations: Array<Annotation>,
                   retrofit: Retrofit): CallAdapter<*, *>? {

    val rawType = CallAdapter.Factory.getRawType(returnType)
    return if (rawType != Call::class.java
        && rawType != Single::class.java
        && rawType != Maybe::class.java
        && rawType != Completable::class.java
        && rawType != Observable::class.java) {

      object : CallAdapter<Any, Any> {

        override fun responseType(): Type = returnType

        override fun adapt(call: Call<Any>): Any {

          val response = call.execute()
          // Non-2xx responses throw HttpException, and a 2xx response with no body yields a plain
          // Any.
          if (!response.isSuccessful) throw HttpException(response)

          val body = response.body() ?: run {
            Log.e("Call Adapter", "Body is null!")
            Any()
          }

          return body
        }
      }
    } else {
      // Let Retrofit Rx adapter take care of it!
      null
    }
  }
}
