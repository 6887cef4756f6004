#!/bin/bash
# Run by the build at validate: turns the AndroidX, Compose and Umeng AARs and src/main/res into
# classes, R classes and the resource apk that Robolectric reads (target/app.apk).
set -e
T=$PWD/target
[ -f $T/app.apk ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer $T/app.apk)" ] && exit 0
rm -rf $T/deps $T/aar $T/gen && mkdir -p $T/deps $T/aar $T/gen $T/classes
C=androidx.compose; L=androidx.lifecycle:lifecycle; X=org.jetbrains.kotlinx:kotlinx-coroutines
deps="$C.animation:animation-core $C.foundation:foundation $C.foundation:foundation-layout
 $C.material:material-ripple $C.runtime:runtime $C.runtime:runtime-saveable $C.ui:ui $C.ui:ui-geometry
 $C.ui:ui-graphics $C.ui:ui-text $C.ui:ui-unit $C.ui:ui-util"
deps="$(for d in $deps; do echo $d-android:1.7.6:aar; done) $C.material3:material3-android:1.3.1:aar
 androidx.activity:activity:1.9.3:aar androidx.activity:activity-compose:1.9.3:aar
 androidx.appcompat:appcompat:1.7.0:aar androidx.appcompat:appcompat-resources:1.7.0:aar
 androidx.core:core:1.13.1:aar androidx.arch.core:core-runtime:2.2.0:aar androidx.arch.core:core-common:2.2.0:jar
 androidx.collection:collection-jvm:1.4.4:jar androidx.customview:customview-poolingcontainer:1.0.0:aar
 androidx.emoji2:emoji2:1.3.0:aar androidx.emoji2:emoji2-views-helper:1.3.0:aar androidx.fragment:fragment:1.5.4:aar
 androidx.savedstate:savedstate:1.2.1:aar androidx.vectordrawable:vectordrawable:1.1.0:aar
 $L-runtime-android:2.8.7:aar $L-runtime-compose-android:2.8.7:aar $L-viewmodel-android:2.8.7:aar
 $L-viewmodel-savedstate:2.8.7:aar $L-common-jvm:2.8.7:jar $X-android:1.7.3:jar $X-core-jvm:1.7.3:jar
 androidx.test:monitor:1.8.0:aar com.umeng.umsdk:common:9.8.9:aar com.umeng.umsdk:asms:1.4.1:aar"
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>g</groupId><artifactId>deps</artifactId><version>1</version><dependencies>'
  for d in $deps; do IFS=: read g a v t <<<"$d"
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type>"
    echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
  done; echo '</dependencies></project>'; } > $T/deps.xml
mvn -B -q -f $T/deps.xml dependency:copy-dependencies -DoutputDirectory=$T/deps
flats=; pkgs=
for f in $T/deps/*; do n=$(basename ${f%.*})
  if [ ${f##*.} = jar ]; then unzip -qo $f -d $T/classes; continue; fi
  x=$T/aar/$n; unzip -qo $f -d $x; unzip -qo $x/classes.jar -d $T/classes
  [ -d $x/res ] || continue
  [ -f $x/res/values/values.xml ] && sed -i 's/"android:lStar"/"android_lStar" format="float"/' $x/res/values/values.xml
  aapt2 compile --dir $x/res -o $T/aar/$n.zip; flats="$flats -R $T/aar/$n.zip"
  [ -s $x/R.txt ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)"
done
aapt2 compile --dir src/main/res -o $T/aar/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --java $T/gen --extra-packages ${pkgs#:} -o $T/app.apk $T/aar/app.zip $flats
javac -nowarn -d $T/classes $(find $T/gen -name '*.java')
