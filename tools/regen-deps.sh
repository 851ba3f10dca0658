#!/bin/sh
# Regenerates the flat AAR dependency block of pom.xml (prints it; paste it over the old block).
# Roots = what the app declares; pins = families that must share one version.
set -e
cd "$(dirname "$0")"
P=""
for a in lifecycle-common lifecycle-common-jvm lifecycle-common-java8 lifecycle-livedata lifecycle-livedata-core \
         lifecycle-livedata-core-ktx lifecycle-livedata-ktx lifecycle-process lifecycle-runtime lifecycle-runtime-android \
         lifecycle-runtime-ktx lifecycle-runtime-ktx-android lifecycle-viewmodel lifecycle-viewmodel-android \
         lifecycle-viewmodel-ktx lifecycle-viewmodel-savedstate lifecycle-viewmodel-savedstate-android; do
  P="$P --pin androidx.lifecycle:$a:2.10.0"
done
exec python3 aar-closure.py $P --pin androidx.savedstate:savedstate-ktx:1.4.0 \
  --skip org.jetbrains.kotlin: --skip org.jetbrains.kotlinx:kotlinx-coroutines --skip com.squareup --skip org.jetbrains:annotations --skip org.codehaus --skip com.google.guava --skip com.google.errorprone --skip com.google.j2objc --skip org.checkerframework \
  androidx.appcompat:appcompat:1.7.1 com.google.android.material:material:1.12.0 \
  androidx.fragment:fragment-ktx:1.8.9 androidx.activity:activity-ktx:1.10.1 \
  androidx.lifecycle:lifecycle-viewmodel-ktx:2.10.0 androidx.lifecycle:lifecycle-livedata-ktx:2.10.0 \
  androidx.navigation:navigation-fragment-ktx:2.9.5 androidx.navigation:navigation-ui-ktx:2.9.5 \
  androidx.recyclerview:recyclerview:1.4.0 androidx.constraintlayout:constraintlayout:2.2.1 \
  androidx.databinding:viewbinding:8.7.2 io.coil-kt:coil:1.4.0 io.coil-kt:coil-gif:1.4.0 \
  com.karumi:dexter:6.2.3 id.zelory:compressor:3.0.1 com.pierfrancescosoffritti.androidyoutubeplayer:core:11.1.0 \
  com.google.android.exoplayer:exoplayer-ui:2.14.2 com.google.android.exoplayer:exoplayer-core:2.14.2 com.google.android.exoplayer:exoplayer-hls:2.14.2 "$@"
