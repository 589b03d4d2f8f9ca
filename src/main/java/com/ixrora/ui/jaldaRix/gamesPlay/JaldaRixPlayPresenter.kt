/*
 * Loads the list of playable games once the session access token is confirmed valid, and asks the
 * backend for a game session when a game is launched. On screen resume the token is validated. A
 * true result loads the games. A false result refreshes the token, stores the new access token and
 * then loads the games. An error or a missing result reloads the view and shows a blocking error
 * dialog. The inner subscriber classes receive these asynchronous results and call back into the
 * presenter's methods and its view.
 */
package com.ixrora.ui.jaldaRix.gamesPlay

import com.ixrora.app.R
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.jaldaRix.GetTokenUseCase
import com.ixrora.domain.usecase.jaldaRix.ValidateToken
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenRequest
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenResponse
import com.ixrora.domain.usecase.jaldaRix.model.TokenValidateResponse
import com.ixrora.domain.usecase.jaldaRix.model.ValidateTokenRequest
import com.ixrora.domain.usecase.login.RefreshToken
import com.ixrora.domain.usecase.login.model.RefreshTokenRequest
import com.ixrora.domain.usecase.login.model.RefreshTokenResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import timber.log.Timber
import javax.inject.Inject

class JaldaRixPlayPresenter @Inject constructor(
    private val sessionManager: SessionManager,
    private val resourceRepository: ResourceRepository,
    gsonProvider: GsonProvider,
    private val alertDialogFactory: AlertDialogFactory,
    private val validateToken: ValidateToken,
    private val refreshToken: RefreshToken,
    private val token: Token,
    private val getTokenUseCase: GetTokenUseCase
) : BaseAbstractPresenter<JaldaRixPlayContract.View>(),
    JaldaRixPlayContract.Presenter {


    /**
     * Keeps only games that are both active and have an active play button, and hands the view a
     * new ArrayList of them. If the repository or the filtering throws, the method ends without
     * showing any games.
     */
    fun loadFilteredGames() {
        try {
            val games = resourceRepository.getJaldaRix().filter { it.isActive }.filter { digitalGame ->
                digitalGame.isPlayButtonActive
            }
            getView()?.showGames(ArrayList(games))
        } catch (e: Exception) {

        }
    }

    override fun onScreenResumed() {
        val jaldaRixValidateTokenSubscriber = JaldaRixValidateTokenSubscriber()
        // A missing access token is sent as an empty string rather than skipping validation.
        validateToken.execute(
            jaldaRixValidateTokenSubscriber,
            ValidateToken.Params(
                ValidateTokenRequest(
                    xauthToken = sessionManager.token.accessToken.orEmpty()
                )
            )
        )
    }

    inner class JaldaRixValidateTokenSubscriber : ApiCallback<TokenValidateResponse> {

        override fun onError(error: ApiError) {
            getView()?.reload()
            showTokenError()
        }

        override fun onSuccess(response: TokenValidateResponse) {
            // tokenIsValid is a nullable Boolean, so there are three branches: false refreshes the
            // token, true loads the games, and null is handled like a failed request.
            val isValid = response.body.tokenIsValid
            if (isValid == false) {
                val refreshTokenSubscriber = RefreshTokenSubscriber()
                refreshToken.execute(
                    refreshTokenSubscriber,
                    RefreshTokenRequest(token.refreshToken ?: "", token.userId.toString())
                )
            } else if (isValid == true) {
                loadFilteredGames()

            } else {
                getView()?.reload()
                showTokenError()
            }
        }
    }

    /**
     * The texts are looked up by key. The title and the positive button are added only when their
     * text is non-null, while the message is always set. The dialog cannot be cancelled, so the
     * user has to press its button to close it.
     */
    fun showTokenError() {
        val title = resourceRepository.getText("iframe_games_token_error_header")
        val message = resourceRepository.getText("iframe_games_token_error")
        val okay = resourceRepository.getText("iframe_games_token_error_okay")

        val alertDialog = AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(R.drawable.ic_close_delete, iconTintRes = R.color.theme_red))
            title?.let { setTitle(DialogTitle(it, textColorRes = R.color.theme_red)) }
            okay?.let { setPositiveButton(DialogButton.createPositiveTextButton(textRes = -1, buttonText = it)) }
        }.build()
        alertDialog.setCancelable(false)
        alertDialogFactory.addDialog(alertDialog)
    }

    override fun launchGame(digitalGame: DigitalGame) {
        getTokenUseCase.execute(
            GetTokenSubscriber(digitalGame),
            GetTokenUseCase.Params(
                GetTokenRequest(
                    externalCustomerId = sessionManager.lastName,
                    xauthToken = sessionManager.token.accessToken.orEmpty(),
                    gameType = when (digitalGame.gameType?.isEmpty() == false) {
                        true -> {
                            // Picks the first DigitalGameType whose gameType or deeplink equals
                            // the game's type and sends its backendGameType. For example, a game
                            // typed with some entry's deeplink sends that entry's backend type. If
                            // no entry matches, an empty string is sent.
                            DigitalGameType.values().firstOrNull {
                                listOf(
                                    it.gameType,
                                    it.deeplink
                                ).contains(digitalGame.gameType)
                            }?.backendGameType ?: ""
                        }
                        false -> ""
                    },
                )
            )
        )

    }

    inner class RefreshTokenSubscriber : ApiCallback<RefreshTokenResponse> {
        override fun onError(error: ApiError) {
            getView()?.reload()
            showTokenError()
        }

        /**
         * Stores the refreshed access token before loading the games, matching the path taken for
         * a valid token.
         */
        override fun onSuccess(response: RefreshTokenResponse) {
            token.saveAccessToken(response.accessToken)
            loadFilteredGames()
        }
    }

    /**
     * Holds the launched game so a successful response can pass it to the view together with the
     * session id. Errors are only logged, and the view is not notified.
     */
    inner class GetTokenSubscriber(private val digitalGame: DigitalGame) : ApiCallback<GetTokenResponse> {
        override fun onError(error: ApiError) {
            Timber.d(error.message)
        }

        override fun onSuccess(response: GetTokenResponse) {
            getView()?.loadGame(response.body.sessionId, digitalGame)
        }
    }
}
