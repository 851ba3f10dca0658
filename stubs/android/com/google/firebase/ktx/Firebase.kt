// Plain stand-in for Firebase's Kotlin entry object (extended by the Firebase Auth stand-in's Firebase.auth).
package com.google.firebase.ktx

object Firebase
