/*
 * Delegates body conversion to the next converter in Retrofit's list, normally Gson, except when
 * the body's declared length is exactly zero, which yields a new BaseResponse instead.
 */
package com.ixrora.data.remote.api.internal

import com.ixrora.domain.remote.BaseResponse
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

object EmptyBodyConverterFactory : Converter.Factory() {

  override fun responseBodyConverter(type: Type,
                                     annotations: Array<Annotation>,
                                     retrofit: Retrofit): Converter<ResponseBody, Any> {

    return object : Converter<ResponseBody, Any> {

      val delegate: Converter<ResponseBody, Any> =
          retrofit.nextResponseBodyConverter(this@EmptyBodyConverterFactory, type, annotations)

      @Throws(IOException::class)
      override fun convert(value: ResponseBody): Any? {

        // An unknown length is reported as -1, so such bodies still go to the delegate.
        return if (value.contentLength() != 0L) {
          delegate.convert(value)
        } else BaseResponse()
      }
    }
  }
}
