#!/usr/bin/env bash
# generate-sources step (exec-maven-plugin). maven-dependency-plugin has copied the support library's
# AARs to target/aars and Robolectric's test-scope AARs to target/test-aars.
#  1. each AAR's classes.jar (+ libs/*.jar) -> target/classes (main) or target/test-classes (test AARs)
#  2. aapt: app res + every AAR's res -> R.java for the app and each library package, + target/resources.ap_
#  3. target/test-classes/com/android/tools/test_config.properties, read by Robolectric
set -euo pipefail
basedir=${1:?usage: android-resources.sh BASEDIR}
target="$basedir/target"
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] \
  || { echo "need Debian packages: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/merged-assets"

unpack() { # unpack AAR $1 next to itself, extract its jars' classes into $2
  local dir=${1%.aar} jar
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$1")
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$2" && jar xf "$jar"); fi
  done
}

res_args=(-S "$basedir/src/main/res")   # the first -S wins on conflicts: the app overrides libraries
packages=()
for aar in "$target"/aars/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$target/classes"
  dir=${aar%.aar}
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done
for aar in "$target"/test-aars/*.aar; do
  if [ -f "$aar" ]; then unpack "$aar" "$target/test-classes"; fi
done

rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_merged_assets=$target/merged-assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.denton.myapplication
PROPS
