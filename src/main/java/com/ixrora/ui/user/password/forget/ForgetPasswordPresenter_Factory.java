/*
 * Builds ForgetPasswordPresenter instances for Dagger. The constructor keeps one Provider for each
 * presenter dependency, and each get() reads a value from all eleven providers and passes them to
 * the presenter constructor. Five of the providers arrive as concrete factory classes for the four
 * login use cases and the password navigation controller; they fit the Provider fields only
 * because those classes are Provider subtypes. No presenter is cached here, so every get() yields
 * a fresh presenter, and whether its dependencies are shared depends on the providers passed in.
 */
package com.ixrora.ui.user.password.forget;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.login.CancelStatusChange;
import com.ixrora.domain.usecase.login.CancelStatusChange_Factory;
import com.ixrora.domain.usecase.login.ForgotPassCheck;
import com.ixrora.domain.usecase.login.ForgotPassCheck_Factory;
import com.ixrora.domain.usecase.login.GetCaptcha;
import com.ixrora.domain.usecase.login.GetCaptcha_Factory;
import com.ixrora.domain.usecase.login.GetForgetPasswordEmail;
import com.ixrora.domain.usecase.login.GetForgetPasswordEmail_Factory;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.ui.user.password.PasswordFragmentNavigationController;
import com.ixrora.ui.user.password.PasswordFragmentNavigationController_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
    /**
     * One provider per presenter constructor argument. The fields are sorted by type name, while
     * the constructor and get() follow the presenter's parameter order.
     */
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<AlerterHelper> alerterHelperProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<CancelStatusChange> cancelStatusChangeProvider;
    public final Provider<ConnectivityHelper> connectivityHelperProvider;
    public final Provider<ForgotPassCheck> forgotPassCheckProvider;
    public final Provider<GetCaptcha> getCaptchaProvider;
    public final Provider<GetForgetPasswordEmail> getForgetPasswordEmailProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<PasswordFragmentNavigationController> passwordFragmentNavigationControllerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * The six raw Provider parameters are stored in typed fields without a check. A provider that
     * yields the wrong type fails only when get() assigns its value to a typed local.
     */
    public ForgetPasswordPresenter_Factory(Provider alerterHelperProvider, Provider alertDialogFactoryProvider, Provider connectivityHelperProvider, Provider navigatorProvider, GetCaptcha_Factory getCaptcha_Factory, GetForgetPasswordEmail_Factory getForgetPasswordEmail_Factory, ForgotPassCheck_Factory forgotPassCheck_Factory, CancelStatusChange_Factory cancelStatusChange_Factory, Provider analyticsManagerProvider, Provider resourceRepositoryProvider, PasswordFragmentNavigationController_Factory passwordFragmentNavigationController_Factory) {
        this.alerterHelperProvider = alerterHelperProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.connectivityHelperProvider = connectivityHelperProvider;
        this.navigatorProvider = navigatorProvider;
        this.getCaptchaProvider = getCaptcha_Factory;
        this.getForgetPasswordEmailProvider = getForgetPasswordEmail_Factory;
        this.forgotPassCheckProvider = forgotPassCheck_Factory;
        this.cancelStatusChangeProvider = cancelStatusChange_Factory;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.passwordFragmentNavigationControllerProvider = passwordFragmentNavigationController_Factory;
    }

    /**
     * Every dependency is resolved first, in constructor-argument order. An exception from any
     * provider ends the call before a presenter exists. Two calls return two distinct presenters.
     */
    @Override // javax.inject.Provider
    public final ForgetPasswordPresenter get() {
        AlerterHelper alerterHelper = this.alerterHelperProvider.get();
        AlertDialogFactory alertDialogFactory = this.alertDialogFactoryProvider.get();
        ConnectivityHelper connectivityHelper = this.connectivityHelperProvider.get();
        Navigator navigator = this.navigatorProvider.get();
        GetCaptcha getCaptcha = this.getCaptchaProvider.get();
        GetForgetPasswordEmail getForgetPasswordEmail = this.getForgetPasswordEmailProvider.get();
        ForgotPassCheck forgotPassCheck = this.forgotPassCheckProvider.get();
        CancelStatusChange cancelStatusChange = this.cancelStatusChangeProvider.get();
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        ResourceRepository resourceRepository = this.resourceRepositoryProvider.get();
        PasswordFragmentNavigationController passwordFragmentNavigationController = this.passwordFragmentNavigationControllerProvider.get();
        // These are the same eleven values, in the same order in which the constructor received
        // their providers. Adding a dependency means changing the constructor parameters, a field,
        // a local and this call together.
        return new ForgetPasswordPresenter(alerterHelper, alertDialogFactory, connectivityHelper, navigator, getCaptcha, getForgetPasswordEmail, forgotPassCheck, cancelStatusChange, analyticsManager, resourceRepository, passwordFragmentNavigationController);
    }
}
