/*
 * Turns a link string into an Android Intent that opens a matching in-app screen, or returns null
 * when no screen matches. buildIntent first rewrites links that use the custom "ixrora" scheme
 * into https links on a fixed host. It then walks an ordered list of Navigatable destinations and
 * stops at the first one whose deep-link patterns match the link's path. Regex groups and query
 * parameters are parsed into a Bundle using that destination's argument types and defaults. The
 * destination's kind sets the Intent's action, component and any nested inner intent, and the
 * session state decides whether the Intent is wrapped in a login intent or dropped.
 */
package com.ixrora.navigation.deeplink

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.navigation.Navigatable
import com.ixrora.navigation.Navigatable.ActivityNav
import com.ixrora.navigation.Navigatable.DialogFragmentNav
import com.ixrora.navigation.Navigatable.FragmentNav
import com.ixrora.navigation.Navigatable.SelvoVexDialogFragmentNav
import com.ixrora.navigation.Navigatable.SelvoVexFragmentNav
import com.ixrora.navigation.Navigatable.SelvoVexTabNav
import com.ixrora.navigation.Navigatable.LoginRequired
import com.ixrora.navigation.Navigatable.TabNav
import com.ixrora.session.SessionManager
import java.io.Serializable
import java.util.regex.Matcher
import javax.inject.Inject
import timber.log.Timber

/**
 * Scoped once per application; its only state is the injected SessionManager, which is read solely
 * to decide the login handling at the end of buildIntent.
 */
@PerApplication
class DeepLinkHandler @Inject constructor(val sessionManager: SessionManager) {

    /**
     * Returns as soon as one destination matches, so a destination earlier in navList wins over
     * any later one whose pattern also fits the same path.
     */
    fun buildIntent(link: String): Intent? {
        // Characters outside the allowed set, such as spaces, are percent-encoded before parsing,
        // while '%' and the URI delimiters are kept so the link's structure and any existing
        // escapes survive.
        var uri = Uri.parse(Uri.encode(link, "@#&=*+-_.,:!?()/~'%"))
        when (uri.scheme) {
            "ixrora" -> {
                Timber.i("Uri $uri has scheme")
                try {
                    var uriString = uri.schemeSpecificPart
                    uriString = uriString?.replace("//", "") ?: ""
                    val domain = uriString.split("/")
                    uriString = "https://www.sportsbook.example/$uriString"
                    val url = Uri.parse(Uri.encode(uriString, "@#&=*+-_.,:!?()/~'%"))
                    uri = url
                } catch (e: Exception) {
                    // On failure uri keeps its originally parsed ixrora form, and matching
                    // continues with it.
                    Timber.i("Deeplink Uri exception=$e")
                }
            }
        }
        // A fresh list is built on every call; its order is the match priority.
        val navList = listOf<Navigatable>(
            FragmentNav.Popular7(), FragmentNav.Popular6(), FragmentNav.Popular5(), FragmentNav.Popular4(),
            FragmentNav.Popular3(), FragmentNav.Popular2(), FragmentNav.Popular(),
            TabNav.BulletinHome(), TabNav.LongTermBulletinHome(), TabNav.LiveBulletinHome(), TabNav.LiveBetHome(), TabNav.BetHome()
            , TabNav.Bulletin(), TabNav.LongTermBulletin(), TabNav.LiveBulletin(), TabNav.LiveBet(), TabNav.Bet(), TabNav.Coupon(), TabNav.Coupon2(), TabNav.Tribune(), TabNav.TribuneTab(), TabNav.Santra(),
            TabNav.Referrer(), TabNav.AddBet(), SelvoVexTabNav.Coupon(), SelvoVexTabNav.RaceResults(), SelvoVexTabNav.Program(), SelvoVexTabNav.Reviewer(), SelvoVexTabNav.ReviewerProfile(),
            SelvoVexTabNav.UpcomingRaces(), FragmentNav.TribuneProfile(), FragmentNav.TribuneUser(), FragmentNav.TribuneUserTab(), FragmentNav.TribuneCoupon(), FragmentNav.LiveScore(), FragmentNav.LiveScore2(), FragmentNav.LiveStreamOther(), FragmentNav.LiveStream(), FragmentNav.LiveStreamEventIdPath(),
            DialogFragmentNav.SportCategories(), DialogFragmentNav.EsportCategories(), FragmentNav.ThrowbackCoupon(), FragmentNav.ThrowbackCouponId(), DialogFragmentNav.FendaDex(),
            FragmentNav.EventCardTab(), FragmentNav.EventCardType(), FragmentNav.EventCard(), FragmentNav.Gambling(), FragmentNav.CouponDetail(), SelvoVexFragmentNav.Prediction(), SelvoVexFragmentNav.PredictionAgf(), SelvoVexFragmentNav.SelvoVexCouponDetail(), SelvoVexFragmentNav.SelvoVexCouponShare(), SelvoVexFragmentNav.SelvoVexCouponShare2(),
            ActivityNav.SupportActivity(), ActivityNav.SupportHome(), ActivityNav.SupportKvkk(), ActivityNav.SupportMemberShip(), ActivityNav.SupportFaq(),
            ActivityNav.SupportAboutUs(), ActivityNav.PasswordActivity(), ActivityNav.PasswordActivityV2(), ActivityNav.PasswordActivityV3(),
            ActivityNav.AccountActivity(), ActivityNav.SettingsActivity(), ActivityNav.AccountHomeActivity(), ActivityNav.SettingsHomeActivity(), ActivityNav.CampaignsActivity(),
            ActivityNav.CampaignsDetailActivity(), ActivityNav.CampaignsDetailTabActivity(),
            ActivityNav.LoginActivity(), ActivityNav.LoginActivity2(), ActivityNav.TeamActivity2(), ActivityNav.TeamActivity(), ActivityNav.LeagueActivity(), ActivityNav.LeagueActivity2(), ActivityNav.RegisterActivity(),
            ActivityNav.ProfileActivity(), ActivityNav.ProfileActivitySubPage(), ActivityNav.SelvoVexActivity(),
            ActivityNav.AnnouncementsActivity(), ActivityNav.AnnouncementsDetailActivity(),
            ActivityNav.JaldaRixActivity1(), ActivityNav.JaldaRixActivity2(), ActivityNav.JaldaRixActivity3(), ActivityNav.JaldaRixActivity4(),
            FragmentNav.WritersBet(), FragmentNav.WritersBetDetail(),
            FragmentNav.Pools(), FragmentNav.PoolsTab(), FragmentNav.PoolsWithId(), FragmentNav.PoolsType()
        )
        navList.forEach { nav ->
            Timber.i("Checking $uri - ${nav.toDeepLink()}")
            // Only the text before the first "?" is tested, so query parameters never affect which
            // destination is chosen, and matches() requires the whole path to fit the pattern.
            if (nav.toDeepLink().patterns.any { it.matcher(uri.toString().split("?").get(0)).matches() }) {
                Timber.i("Matched $uri - ${nav.toDeepLink()}")
                var intent = Intent()

                val deeplink = nav.toDeepLink()
                // Any pattern was enough to pass the check above, but this fold keeps the last
                // matching pattern, so when several patterns match, the capture groups come from
                // the last one.
                val matcher: Matcher? = deeplink.patterns
                        .fold(null as Matcher?) { rc, it ->
                    val reg = it.matcher(uri.toString().split("?").get(0))
                    if (reg.matches()) {
                        reg
                    } else {
                        rc
                    }
                }
                // the bundle is dropped when any argument cannot be parsed
                val bundle: Bundle? = if (matcher != null) {
                    // The labelled run lets a parse failure return null from the whole block, so
                    // the intent gets no extras instead of a partly filled bundle.
                    run parse@{
                        Bundle().also { recvBundle ->
                            deeplink.argumentNames.forEachIndexed { i, it ->
                                val encodedValue = matcher.group(i + 1)
                                val pathParam = Uri.decode(encodedValue)
                                val argument = deeplink.navArguments?.get(it)
                                if (argument != null) {
                                    val parser = argument.type
                                    try {
                                        val value = parser.parseValue(pathParam)
                                        parser.putValue(it, recvBundle, value)
                                        Log.d("Parser", "$it $pathParam : $value")
                                    } catch (e: IllegalArgumentException) {
                                        return@parse null
                                    }
                                } else {
                                    recvBundle.putString(it, pathParam)
                                }
                            }
                            // Query parameters are read only when the deep link declares
                            // navArguments; otherwise the bundle holds just the path values.
                            if (deeplink.navArguments != null) {
                                val pram = uri.query

                                // Square brackets are stripped, so "ids[]=1&ids[]=2" yields key
                                // "ids" with values ["1", "2"], and repeated keys collect their
                                // values in order. A pair without "=" splits into one element, so
                                // first() and last() give the same string as both key and value.
                                val map: MutableMap<String, ArrayList<String>>? = pram?.replace("[", "")?.replace("]", "")?.split("&")?.fold(HashMap<String, ArrayList<String>>()) { rc, it ->
                                    val temList = it.split("=")
                                    if (rc.containsKey(temList.first())) {
                                        rc[temList.first()] = arrayListOf<String>().also { l ->
                                            l.addAll(rc[temList.first()] ?: emptyList())
                                            l.add(temList.last())
                                        }
                                    } else {
                                        rc[temList.first()] = arrayListOf<String>().also { l ->
                                            l.add(temList.last())
                                        }
                                    }
                                    return@fold rc
                                }
                                val query: Collection<String> = map?.keys ?: emptyList()
                                deeplink.navArguments.forEach { entry ->
                                    val key = entry.key
                                    val value = entry.value
                                    var found: Boolean = false
                                    // Keys are matched by prefix, so a query key "idx" also feeds
                                    // argument "id". Each matching key is parsed and stored in
                                    // turn, so a later key in the map's iteration order overwrites
                                    // an earlier one.
                                    query.forEach {
                                        if (it.startsWith(key)) {
                                            try {
                                                // All values of the key are combined by
                                                // DeepLink.joinAlternatives before parsing, and a
                                                // null result is parsed as an empty string.
                                                val joinedString = DeepLink.joinAlternatives(map?.get(it) ?: emptyList()) ?: ""
                                                val parser = value.type
                                                val parsedValue = parser.parseValue(joinedString)
                                                parser.putValue(key, recvBundle, parsedValue)
                                                found = true
                                            } catch (e: IllegalArgumentException) {
                                                return@parse null
                                            }
                                        }
                                    }
                                    // A default is written only when neither the path nor the
                                    // query supplied the argument; arguments without a default are
                                    // left out of the bundle.
                                    if (!found && !recvBundle.containsKey(key)) {
                                        if (entry.value.hasDefault) {
                                            entry.value.type.putValue(key, recvBundle, entry.value.defaultValue)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    null
                }
                // A null bundle only means the intent carries no extras; the intent is still built
                // and returned.
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                Timber.i("bundle = ${bundle?.toString()}")
                // Every branch that sets a component targets MainActivity. The SelvoVex kinds also
                // nest a second intent for SelvoVexActivity under EXTRA_INTENT, and the outer
                // intent names SelvoVexActivity in its "component" extra.
                when (nav) {
                    is FragmentNav -> {
                        intent.action = "FragmentNav"
                        intent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.main.MainActivity")
                        intent.putExtra("component", nav.fragmentClassName)
                    }
                    is SelvoVexFragmentNav -> {
                        val innerIntent = Intent()
                        innerIntent.action = "FragmentNav"
                        innerIntent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.selvovex.SelvoVexActivity")
                        innerIntent.putExtra("component", nav.fragmentClassName)
                        // The copy is taken before the outer intent gets its own "component"
                        // extra, so the inner intent receives only the parsed arguments. The outer
                        // intent keeps them as well.
                        intent.extras?.let {
                            innerIntent.putExtras(it)
                        }
                        intent.action = "ActivityNav"
                        intent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.main.MainActivity")
                        intent.putExtra("component", "com.ixrora.ui.selvovex.SelvoVexActivity")
                        intent.putExtra(
                                Intent.EXTRA_INTENT,
                                innerIntent
                        )
                    }
                    is ActivityNav -> {
                        Timber.i("Activity Navigation}")
                        intent.action = "ActivityNav"
                        intent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.main.MainActivity")
                        intent.putExtra("component", nav.activityClassName)
                    }
                    is TabNav -> {
                        Timber.i("Tab Navigation}")
                        // TabNav adds no "component" extra; only the action and the parsed extras
                        // describe the target.
                        intent.action = "TabNav"
                        intent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.main.MainActivity")
                    }
                    is SelvoVexTabNav -> {
                        val innerIntent = Intent()
                        innerIntent.action = "TabNav"
                        innerIntent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.selvovex.SelvoVexActivity")
                        intent.extras?.let {
                            innerIntent.putExtras(it)
                        }
                        intent.action = "ActivityNav"
                        intent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.main.MainActivity")
                        intent.putExtra("component", "com.ixrora.ui.selvovex.SelvoVexActivity")
                        intent.putExtra(
                                Intent.EXTRA_INTENT,
                                innerIntent
                        )
                    }
                    is DialogFragmentNav -> {
                        intent.action = "DialogFragmentNav"
                        intent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.main.MainActivity")
                        intent.putExtra("component", nav.fragmentClassName)
                    }
                    is SelvoVexDialogFragmentNav -> {
                        val innerIntent = Intent()
                        innerIntent.action = "DialogFragmentNav"
                        innerIntent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.selvovex.SelvoVexActivity")
                        // The null is cast to Serializable? to select one putExtra overload,
                        // because a bare null would be ambiguous.
                        innerIntent.putExtra("component", null as Serializable?)
                        intent.extras?.let {
                            innerIntent.putExtras(it)
                        }
                        intent.action = "ActivityNav"
                        intent.component = ComponentName("com.ixrora.app", "com.ixrora.ui.main.MainActivity")
                        intent.putExtra("component", "com.ixrora.ui.selvovex.SelvoVexActivity")
                        intent.putExtra(
                                Intent.EXTRA_INTENT,
                                innerIntent
                        )
                    }
                    else -> {
                        // In this case the returned intent has extras but no action or component.
                        Timber.i("Unexpected Navigatable action=$nav")
                    }
                }
                // For a LoginRequired destination with no valid user id, the built intent is
                // carried under EXTRA_INTENT inside a login intent that starts the login activity
                // directly in a new task, and that login intent is what gets returned.
                if (nav is LoginRequired) {
                    if (!sessionManager.isUserIdValid) {
                        Timber.i("Login Required....}")
                        val loginIntent = Intent()
                        val navigatable: ActivityNav = ActivityNav.LoginActivity()
                        loginIntent.action = "ActivityNav"
                        val activityClassName = navigatable.activityClassName
                        loginIntent.component = ComponentName("com.ixrora.app", activityClassName)
                        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        loginIntent.putExtra("component", activityClassName)
                        loginIntent.putExtra(
                                Intent.EXTRA_INTENT,
                                intent
                        )
                        intent = loginIntent
                    }
                } else {
                    // A link to the login screen returns null when the user id is already valid.
                    if (nav is ActivityNav.LoginActivity && sessionManager.isUserIdValid) {
                        return null
                    }
                }
                return intent
            }
        }
        // Reached only when no destination matched; the logged uri is the rewritten https form if
        // the ixrora rewrite succeeded.
        Timber.i("UnMatched $uri")
        return null
    }

}
