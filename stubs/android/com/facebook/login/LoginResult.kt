// Plain stand-in for the Facebook Login SDK's login result (see login.widget.LoginButton).
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
