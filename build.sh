#!/bin/sh -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -Dmdep.stripVersion -DoutputDirectory=target
unzip -oq target/monitor.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
aapt2 compile --dir src/main/res -o target/res.zip
awk '/class [a-z]+ /{t=$5} /int /{printf "com.sytenia.development103627:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/sytenia/development103627/R.java |
    aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I target/android-all.jar --stable-ids /dev/stdin -o target/res.apk
mvn test
