#!/bin/bash
# Runs in generate-sources (via maven-antrun-plugin <exec>). Inputs: target/aars-main/*.aar and
# target/aars-test/*.aar (copied by maven-dependency-plugin copy-dependencies, includeTypes=aar).
# 1) unzip each AAR; put classes.jar (+ libs/*.jar) contents into target/classes (main) or
#    target/test-classes (test) so javac, kotlinc and surefire all see them;
# 2) aapt2: app res + every AAR's res -> target/res/resources.ap_ (binary, for Robolectric)
#    and R.java for the app + every AAR package (--extra-packages) -> target/generated-sources/r;
#    aapt2, not aapt v1: the pinned ids put anim at 0x7f01 and attr at 0x7f04, and aapt v1 requires attr
#    to be the first type ("First type is not attr!"); aapt v1 still builds the small fw-extra apk;
# 3) drop aapt's R.java for packages that have a hand-written R.java in src/main/java
#    (their pinned ids are enforced by res/values/public.xml; mismatches are reported);
# 4) write com/android/tools/test_config.properties for Robolectric binary resources.
set -euo pipefail
B=$(cd "$1" && pwd); T=$B/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null && command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  mkdir -p "$dest" "$T/aar-x/$scope"
  for aar in "$T"/aars-$scope/*.aar; do
    [ -f "$aar" ] || continue
    x=$T/aar-x/$scope/$(basename "$aar" .aar)
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
      # aapt v1 vs aapt2-era AAR values: <id name=".."/> -> <item type="id" .../>;
      # drop format= on redeclared android: attrs inside declare-styleable
      [ -d "$x/res" ] && find "$x/res" -path '*/values*/*.xml' -print0 2>/dev/null | xargs -0 -r perl -0pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+")}{$1$2}g;
        s{(<attr\b[^>]*\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;'  || true
      # aapt v1 wants every @id/x that a layout names declared: declare them all as id items
      if [ -d "$x/res" ]; then
        ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$x/res" 2>/dev/null | sed -E 's/.*id\///' | sort -u || true)
        if [ -n "$ids" ]; then mkdir -p "$x/res/values"
          { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$x/res/values/aapt1-ids.xml"; fi
      fi
      touch "$x"; fi
    if [ $scope = main ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && [ ! -f "$x/res.flata" ]; then
      aapt2 compile --dir "$x/res" -o "$x/res.flata"; fi
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$dest"
    # SmartRefreshLayout's kernel is still built against the old support library: it gets the
    # AndroidX names (tools/jetify.py)
    if [ -f "$x/classes.jar" ] && [[ $(basename "$x") == refresh-layout-kernel-* ]]; then
      unzip -Z1 "$x/classes.jar" | grep '\.class$' | sed "s#^#$dest/#" | xargs python3 "$B/tools/jetify.py"; fi
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" || true; done
  done
done

RES=()
PKGS=()
for x in "$T"/aar-x/main/*/; do
  [ -f "$x/res.flata" ] && RES+=(-R "$x/res.flata")
  # a library needs an R class if it declares symbols (R.txt non-empty)
  if [ -s "$x/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# Debian's framework-res.apk is API 29; AndroidX uses newer android: attrs (e.g. android:lStar, API 31).
# aapt v1 cannot read android-all's API-35 resources.arsc, so build a tiny extra "-I" apk (package
# android, id 0x01 via aapt -x) declaring just the missing attrs with their real ids from android.R$attr.
ANDROID_ALL=${2:-}
FW_EXTRA=
NEED=$(cat "$T"/aar-x/main/*/res/values*/*.xml 2>/dev/null | grep -oE 'name="android:[A-Za-z_]+"' | sed -E 's/name="android:(.*)"/\1/' | sort -u)
HAVE=$(aapt dump resources "$FW" 2>/dev/null | grep -oE 'android:attr/[A-Za-z_]+:' | sed -E 's/android:attr\/(.*):/\1/' | sort -u)
MISSING=$(comm -23 <(echo "$NEED") <(echo "$HAVE"))
if [ -n "$MISSING" ]; then
  [ -f "$ANDROID_ALL" ] || { echo "need android-all jar (arg 2) to look up ids of: $MISSING" >&2; exit 1; }
  S=$T/fw-extra; rm -rf "$S"; mkdir -p "$S/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
  CONST=$(javap -constants -cp "$ANDROID_ALL" 'android.R$attr')
  { echo '<resources>'; for a in $MISSING; do echo "<attr name=\"$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"; done; echo '</resources>'; } > "$S/res/values/attrs.xml"
  { echo '<resources>'; for a in $MISSING; do
      id=$(echo "$CONST" | awk -v n="$a" '$5==n && $6=="=" {gsub(";","",$7); print $7}')
      [ -n "$id" ] || { echo "android:attr/$a not in android-all" >&2; exit 1; }
      printf '<public type="attr" name="%s" id="0x%08x"/>\n' "$a" "$id"; done; echo '</resources>'; } > "$S/res/values/public.xml"
  aapt package -f -x -M "$S/AndroidManifest.xml" -S "$S/res" -F "$S/fw-extra.apk" 2>&1 | grep -v '^ResourceType W' || true
  FW_EXTRA=$S/fw-extra.apk
  echo "build-res: extra framework attrs: $(echo $MISSING)"
fi

# library R classes that the code names but whose library is a stand-in in stubs/ (ShadowLayout's
# com.lihang.R, LitePal's org.litepal.R; butterknife.R, whose AAR has no resources): aapt writes them
# like the AARs' ones
PKGS+=(com.lihang org.litepal butterknife)

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$T/res"; rm -f "$T/res/resources.ap_"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# the app's resources are the last overlay, so they win over the libraries' ones of the same name;
# its assets go into the resource apk too (Robolectric's binary resources read them from there)
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt2 compile --dir "$B/src/main/res" -o "$T/res/app.flata"
aapt2 link -o "$T/res/resources.ap_" --manifest "$B/src/main/AndroidManifest.xml" -I "$FW" ${FW_EXTRA:+-I "$FW_EXTRA"} \
  --auto-add-overlay --no-version-vectors --java "$GEN" --output-text-symbols "$T/res/R.txt" \
  ${EXTRA:+--extra-packages "$EXTRA"} "${ASSETS[@]}" "${RES[@]}" -R "$T/res/app.flata" || { echo "aapt2 link failed" >&2; exit 1; }

# hand-written R wins: drop aapt's copy, and check every compiled hand-written R.java (any package) against
# R.txt: each int (hex or decimal), each styleable array and each styleable index must be aapt's
find "$T/src-main" -name R.java | while IFS= read -r hw; do rm -f "$GEN/${hw#"$T/src-main/"}"; done
python3 - "$T/src-main" "$T/res/R.txt" <<'PY' || { echo "hand-written R ids differ from resources.arsc: pin them in res/values/public.xml" >&2; exit 1; }
import os, re, sys
top, rtxt = sys.argv[1], sys.argv[2]
aapt = {}
for line in open(rtxt):
    p = line.split(None, 3)
    if len(p) == 4:
        aapt[(p[1], p[2])] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', p[3])]
bad = 0
for d, _, fs in os.walk(top):
    for f in fs:
        if f != 'R.java':
            continue
        path = os.path.join(d, f)
        t = re.sub(r'//.*|/\*.*?\*/', '', open(path, encoding='utf-8').read(), flags=re.S)
        parts = re.split(r'\bclass\s+(\w+)', t)
        for typ, body in zip(parts[1::2], parts[2::2]):
            items = [(n, [int(v, 0)]) for n, v in re.findall(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body)]
            items += [(n, [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', v)])
                      for n, v in re.findall(r'int\s*\[\]\s*(\w+)\s*=\s*\{([^}]*)\}', body)]
            for name, val in items:
                got = aapt.get((typ, name))
                if got != val:
                    bad = 1
                    print('ID MISMATCH %s %s/%s: R.java=%s aapt=%s' % (os.path.relpath(path, top), typ, name,
                          [hex(x) for x in val], [hex(x) for x in got] if got else 'missing'), file=sys.stderr)
sys.exit(bad)
PY

PKG=$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/res/resources.ap_
android_custom_package=$PKG
P
echo "build-res: ${#PKGS[@]} library R packages, $(( ${#RES[@]} / 2 )) library res sets"
