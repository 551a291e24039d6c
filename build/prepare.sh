#!/usr/bin/env bash
# Runs at Maven's generate-sources (pom.xml, exec-maven-plugin):
#  1. unzips the AARs that maven-dependency-plugin copied to target/aar and target/aar-test and
#     puts their classes on the class path (target/classes, target/test-classes);
#  2. runs aapt once: R.java for the app and for the library packages whose R the libraries'
#     classes read, and the resources apk that Robolectric reads (target/resources.ap_);
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r $T/assets

unpack() { # aar-folder classes-folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
  rm -rf "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA "$2"/module-info.class "$2"/META-INF/versions
}
unpack $T/aar $T/classes
for aar in $T/aar-test/*.aar; do   # test-only AARs (androidx.test:monitor, ...)
  [ -e "$T/aar/$(basename "$aar")" ] && continue
  mkdir -p $T/aar-test-only && cp -n "$aar" $T/aar-test-only/
done
unpack $T/aar-test-only $T/test-classes 2>/dev/null || true

# Resources of the app and of the runtime AARs
res_args=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
pkgs=()
for aar in $T/aar/*.aar; do
  dir=$T/aar-x/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/assets/
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
# The library packages whose R class some class on the class path reads
extra=()
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" = br.com.ralretec.android ] && continue
  [ -e "$T/classes/${pkg//.//}/R.class" ] && rm -f "$T/classes/${pkg//.//}"/R.class "$T/classes/${pkg//.//}"/R\$*.class
  if grep -rlq --include='*.class' "${pkg//.//}/R\\$" $T/classes 2>/dev/null; then extra+=("$pkg"); fi
done
extra_arg=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" -A $T/assets \
  -J $T/generated-sources/r ${extra_arg:+--extra-packages "$extra_arg"} -F $T/resources.ap_

# Where Robolectric finds the manifest and resources
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=br.com.ralretec.android
PROPS
