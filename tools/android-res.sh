#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt and lays out the aar classes for javac/Robolectric.
# Called by the pom (exec-maven-plugin, phase generate-sources) as:
#   android-res.sh <basedir> <build dir> <app package>
# Inputs written earlier by maven-dependency-plugin:build-classpath:
#   <build dir>/aars-main.txt  compile+runtime aars (':'-separated paths)
#   <build dir>/aars-test.txt  all aars incl. test scope
# Outputs:
#   <build dir>/aar/<name>/               each aar unpacked
#   <build dir>/classes, test-classes     aar classes.jar (+ libs/*.jar) contents
#   <build dir>/generated-sources/r       R.java for the app package (aapt) and for each library
#                                         package (its R.txt symbols with the app's ids)
#   <build dir>/resources.ap_             the binary resource apk (manifest + resources.arsc + res/)
#   <build dir>/test-classes/com/android/tools/test_config.properties  (read by Robolectric)
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml   # the app's own; the merged one goes to <build dir>
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

STAMP=$OUT/android-res.stamp   # skip all work when no input changed since the last run
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$MANIFEST" "$BASE/src/main/R.java" "$OUT/aars-main.txt" \
      "$OUT/aars-test.txt" "$0" "$(dirname "$0")/MergeManifests.java" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -f "$STAMP"

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
unpack() {  # unpack one aar once (keyed by file name, which carries the version)
  local d=$OUT/aar/$(basename "$1" .aar)
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$1" -d "$d"
    # aars are written for aapt2; rewrite the aapt2-only forms that aapt (v1) rejects:
    #  <id name="x"/>                          -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/>   -> <attr name="android:x"/>  (framework attrs already have a format)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} + 2>/dev/null || true
    #  forward references "@id/x" (aapt2 resolves them, aapt needs "@+id/x")
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    touch "$d/.unpacked"
  fi
  echo "$d"
}
classes_into() {  # $1 aar dir, $2 destination class dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$2"
  done
  rm -f "$2/module-info.class"
}

mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"
mapfile -t MAIN < <(split "$OUT/aars-main.txt")
mapfile -t ALL < <(split "$OUT/aars-test.txt")

# public.xml from the app's fixed ids (src/main/R.java): aapt gives those resources exactly these ids
PUB=$OUT/res-public/values; mkdir -p "$PUB"
awk 'match($0, /static final class [a-z]+/) { t = substr($0, RSTART + 19, RLENGTH - 19) }
  match($0, /static int [A-Za-z0-9_]+ *= *0x[0-9a-f]+/) { split(substr($0, RSTART + 11, RLENGTH - 11), a, /[ =]+/)
    if (t == "style") gsub(/_/, ".", a[1])   # the R field Theme_X names the style Theme.X
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", t, a[1], a[2] }
  BEGIN { print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" } END { print "</resources>" }' \
  "$BASE/src/main/R.java" > "$PUB/public.xml"
RES_ARGS=(-S "$BASE/src/main/res" -S "$OUT/res-public")
LIB_RTXT=(); LIB_MANIFESTS=()
for aar in "${MAIN[@]}"; do
  d=$(unpack "$aar")
  classes_into "$d" "$OUT/classes"
  [ -f "$d/AndroidManifest.xml" ] && LIB_MANIFESTS+=("$d/AndroidManifest.xml")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then LIB_RTXT+=("$d"); fi
done
for aar in "${ALL[@]}"; do   # test-only aars (e.g. androidx.test:monitor, needed by Robolectric)
  printf '%s\n' "${MAIN[@]}" | grep -qxF "$aar" && continue
  classes_into "$(unpack "$aar")" "$OUT/test-classes"
done

# merged manifest: app manifest + library components/permissions (see MergeManifests.java)
MERGED=$OUT/AndroidManifest.xml
"${JAVA:-java}" "$(dirname "$0")/MergeManifests.java" "$MANIFEST" "$MERGED" "$PKG" "${LIB_MANIFESTS[@]}"

rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
# assets: the libraries' (e.g. libphonenumber's metadata) and the app's own, merged into one folder
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
for aar in "${MAIN[@]}"; do d=$OUT/aar/$(basename "$aar" .aar); [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"; done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
ASSETS=(-A "$OUT/assets")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$MERGED" -I "$FW" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$OUT/generated-sources/r" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# R class of each library package: the symbols of its R.txt (all aars of that package), with the
# ids aapt just gave the app ($OUT/R.txt), as non-final fields like the app's own R.
declare -A RTXT
for d in "${LIB_RTXT[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && RTXT[$p]+="$d/R.txt "
done
for p in "${!RTXT[@]}"; do
  f=$OUT/generated-sources/r/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    NR == FNR { k = $1 " " $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[k] = v; next }
    { k = $1 " " $2 " " $3; if (!(k in id) || seen[k]++) next
      if ($2 != t) { if (t != "") print "  }"; t = $2; print "  public static final class " t " {" }
      v = id[k]; if ($1 == "int[]") { gsub(/[{}]/, "", v); v = "{" v "}" }
      print "    public static " $1 " " $3 " = " v ";" }
    BEGIN { print "package " pkg ";\n\npublic final class R {" }
    END { if (t != "") print "  }"; print "}" }' "$OUT/R.txt" <(cat ${RTXT[$p]} | sort -s -k2,2) > "$f"
done

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MERGED
android_custom_package=$PKG
PROPS
echo "android-res: ${#MAIN[@]} aars, $(( ${#RES_ARGS[@]} / 2 )) res dirs, $(find "$OUT/generated-sources/r" -name R.java | wc -l) R classes"
touch "$STAMP"
