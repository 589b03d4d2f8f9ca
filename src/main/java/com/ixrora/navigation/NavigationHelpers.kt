/*
 * Provides static helpers, exposed to Java through @JvmStatic, that mostly build strings or write
 * log lines from their arguments. A few helpers forward calls to Firebase, HMS or Reactive Streams
 * objects. The class also implements three callback interfaces with bodies that return their input
 * or do nothing. No method reads or writes shared state; each works only on what it is given. Some
 * helpers throw NullPointerException whatever they are passed.
 */
package com.ixrora.navigation

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.material.color.utilities.DynamicColor
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.impl.NetworkRequestMetricBuilder
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil
import com.google.firebase.perf.util.Timer
import com.huawei.hmf.tasks.TaskCompletionSource
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.location.common.HMSLocationLog
import com.huawei.hms.support.log.HMSLog
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import org.reactivestreams.Subscriber
import java.util.function.BiConsumer

/**
 * The class holds no fields, so any instance behaves the same.
 */
class NavigationHelpers : TransportScheduleCallback, Deferred.DeferredHandler<Any?>, ComponentRegistrarProcessor {
    /**
     * The registrar's components are returned as they are, with no filtering or wrapping.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): MutableList<Component<*>> {
        return registrar.components
    }

    override fun handle(provider: Provider<Any?>) {
    }
    companion object {

        @JvmStatic
        fun logExceptionMessage(e: Exception, builder: java.lang.StringBuilder, tag: String) {
            builder.append(e.message)
            Log.e(tag, builder.toString())
        }

        @JvmStatic
        fun logInfo(message: String, i: Int, tag: String) {
            // For example, message "count=" with i = 3 is logged as "count=3".
            HMSLog.i(tag, java.lang.StringBuilder(message).append(i).toString())
        }

        @JvmStatic
        fun logMessage(s: String?, message: String, tag: String) {
             // A null s is rendered as "null" by Kotlin's nullable toString.
             Log.e(tag, message+ s.toString())
        }

         @JvmStatic
         fun appendBooleans(builder: java.lang.StringBuilder, z: Boolean, s: String, z1: Boolean, s1: String) {
             // Values are appended in argument order. For example, true, ",", false, "" gives
             // "true,false".
             builder.append(z)
             builder.append(s)
             builder.append(z1)
             builder.append(s1)
         }

        @JvmStatic
        fun consumeBiConsumer(consumer: BiConsumer<*, *>) {
           // The consumer is never used; every call throws.
           throw NullPointerException()
        }

        @JvmStatic
        fun sumLength(s: String?, i: Int): Int {
            // A null s counts as 4, the length of "null". For example, sumLength(null, 2) returns
            // 6.
            return i + s.toString().length
        }

        @JvmStatic
        fun buildFieldDescriptor(protobuf: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor? {
            // The supplied builder is mutated before it is built, so reusing it later keeps this
            // property.
            builder.withProperty(protobuf.build())
            return builder.build()
        }

        @JvmStatic
        fun getListItem(field: Enum<*>, i: Int, list: ArrayList<Any?>, i1: Int): Any? {
            // The size check uses i, but the element read uses i1. For example, i = 2, a list of
            // size 2 and i1 = 1 return list[1], while i1 = 5 throws IndexOutOfBoundsException.
            require(list.size >= i) { "${field.name} needs $i arguments" }
            return list[i1]
        }

        @JvmStatic
        fun applyFunction(function: java.util.function.Function<Double?, Any?>, d: Double?): Any? {
            return function.apply(d)
        }

        @JvmStatic
        fun applyColorFunction(function: java.util.function.Function<DynamicColor, Any?>, color: DynamicColor): Any? {
            return function.apply(color)
        }

        @JvmStatic
       fun buildString (i: Int, s: String? ): String
        = java.lang.StringBuilder(i).append(s).toString()

        @JvmStatic
        fun concatStrings(i: Int, s: String, s1: String, s2: String): String
        = java.lang.StringBuilder(i).append(s).append(s1).append(s2).toString()

        @JvmStatic
        fun concatWithLong(s: String, l: Long, s1: String): String
        = java.lang.StringBuilder(s).append(l).append(s1).toString()

        @JvmStatic
        fun concatObject(s: String, o: Any?): String
        = java.lang.StringBuilder(s).append(o).toString().toString()

        @JvmStatic
        fun concatFour(s: String, s1: String, s2: String, s3: String): String
        = s + s1 + s2 + s3

        @JvmStatic
        fun concatList(s: String, list: MutableList<*>, s1: String): String
        = java.lang.StringBuilder(s).append(list).append(s1).toString()

        @JvmStatic
        fun appendCharAndGet(builder: java.lang.StringBuilder, s: String, c: Char): String {
            builder.append(s)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendAllAndGet(builder: java.lang.StringBuilder, s: String, s1: String, s2: String, s3: String): String {
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            builder.append(s3)
            return builder.toString()
        }

        @JvmStatic
        fun buildStringWithInt(s: String, i: Int, s1: String, s2: String, s3: String): java.lang.StringBuilder
        = java.lang.StringBuilder(s).append(i).append(s1).append(s2).append(s3)

        @JvmStatic
        fun createIterator(): Iterator<*> {
            // Every call throws.
            throw NullPointerException()
        }

        @JvmStatic
        fun createViewMap(group: ViewGroup, s: String): LinkedHashMap<Any, Any> {
           // The group and s arguments are ignored, and a new empty map is returned each time.
           return LinkedHashMap<Any, Any>()
        }
        @JvmStatic
        fun createNavArgumentPair(type: NavType, isNullable: Boolean, defaultValue: String, name: String): Pair<String, NavArgument> {
           // The pair is keyed by name so it can be collected into a map of arguments.
           return name to NavArgument(type, isNullable, defaultValue)
        }

        @JvmStatic
        fun unsupportedOperation(): Unit {
            // Despite the Unit return type, every call throws.
            throw NullPointerException()
        }

        @JvmStatic
        fun createContextMap(context: Context, s: String) {
            // The map is created and discarded, so the call returns Unit and has no effect.
            LinkedHashMap<Any, Any>()
        }

        @JvmStatic
        fun createGroupMap(group: ViewGroup, s: String) {
            LinkedHashMap<Any, Any>()
        }

        @JvmStatic
        fun recordNetworkTiming(timer: Timer, builder: NetworkRequestMetricBuilder, builder1: NetworkRequestMetricBuilder) {
            // The duration goes into builder, but the error is logged from builder1, which may be
            // a different object.
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros())
            NetworkRequestMetricBuilderUtil.logError(builder1)
        }

        @JvmStatic
        fun logApiException(e: ApiException, builder: java.lang.StringBuilder, tag: String, transactionId: String, source: TaskCompletionSource<Any?>, e1: ApiException) {
            builder.append(e.message)
            // The text from e is logged first, and then the task is failed with e1.
            HMSLocationLog.e(tag, transactionId, builder.toString())
            source.setException(e1)
        }

        @JvmStatic
        fun emitError(throwable: AtomicThrowable, throwable1: AtomicThrowable, subscriber: Subscriber<*>) {
            // ExceptionHelper.terminate swaps throwable1's accumulated error for the terminal
            // marker and returns it. The first AtomicThrowable is not read.
            subscriber.onError(ExceptionHelper.terminate<Any>(throwable1))
        }
    }

    /**
     * The scheduling exception is ignored.
     */
    override fun onSchedule(e: java.lang.Exception?) {
    }
}
