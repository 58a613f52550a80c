#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) with the folder that
# dependency:copy filled: $1/main/*.aar (app) and $1/test/*.aar (tests).
#  - installs Debian's aapt + android-framework-res if missing (root, idempotent)
#  - unpacks each AAR's classes.jar (+ libs/*.jar) into target/classes or target/test-classes
#  - aapt: one resource table (resources.ap_) for app + all AAR res, and R classes for the
#    app package and every AAR package that has an R.txt, compiled into target/classes
#  - writes com/android/tools/test_config.properties so Robolectric finds manifest + resources
#  - links src/main/java, less the files that build-excluded.txt lists, into target/main-src
set -euo pipefail
AAR=${1:?aar dir}; T=$(dirname "$AAR"); FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml; APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -1)

if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  [ "$(id -u)" = 0 ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi

RES=(); PKGS=()
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  mkdir -p "$out" "$AAR/x"; : > "$AAR/x/$kind.list"
  for f in "$AAR/$kind"/*.aar; do
    n=$(basename "$f" .aar); x=$AAR/x/$n
    if [ ! -f "$x/.done" ] || [ "$f" -nt "$x/.done" ] || [ ! -f "$out/.aar-$n" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$f" -d "$x"
      for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
      # aapt (v1) does not know aapt2's <id/> tag, nor android:lStar (API 31; framework-res is API 29)
      [ -d "$x/res" ] && find "$x/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
      touch "$x/.done" "$out/.aar-$n"
    fi
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -Z1 "$j" >> "$AAR/x/$kind.list"; done
    [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && RES+=(-S "$x/res")
    [ -s "$x/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  done
  # delete everything else in the output folder (our own classes from the last build): kotlinc has
  # target/classes on its class path and would otherwise resolve calls against stale app classes
  (cd "$out" && find . -type f ! -name '.aar-*' | sed 's#^\./##' | { grep -vxFf "$AAR/x/$kind.list" || :; } | xargs -r -d '\n' rm -f)
done

GEN=$T/generated-sources/aapt; rm -rf "$GEN"; mkdir -p "$GEN" $T/aapt
APPRES=(); [ -d src/main/res ] && APPRES=(-S src/main/res)
# the app's assets (the terminal page) go into the same table, where Robolectric reads them
[ -d src/main/assets ] && APPRES+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M $MANIFEST "${APPRES[@]}" "${RES[@]}" -I $FW \
  -J "$GEN" -F $T/aapt/resources.ap_ --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes $(find "$GEN" -name R.java)

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$APP_PKG
EOF
# the sources that compile: every file of src/main/java that build-excluded.txt does not name
SRC=$T/main-src; rm -rf "$SRC"; mkdir -p "$SRC"
find src/main/java -type f | { grep -vxFf <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-excluded.txt | grep .) || :; } |
  while read -r f; do g=${f#src/main/java/}; mkdir -p "$SRC/$(dirname "$g")"; ln -s "$PWD/$f" "$SRC/$g"; done
echo "android-aar.sh: $(find "$SRC" -type l | wc -l) source files in the build"
echo "android-aar.sh: $((${#RES[@]} / 2)) res dirs, R for $APP_PKG + ${#PKGS[@]} AAR packages"
