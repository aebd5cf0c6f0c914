#!/usr/bin/env bash
# Android resource + AAR glue for a Maven build (called by exec-maven-plugin).
#
#   android-res.sh unpack <aar-files-dir> <unpack-dir> [<aar-files-dir> <unpack-dir>]...
#       unzip every *.aar into <unpack-dir>/<name>/
#   android-res.sh sources <src-dir> <excluded-list> <out-dir>
#       copy <src-dir> to <out-dir>, leaving out the files that <excluded-list> names (paths below <src-dir>)
#   android-res.sh fwapk <android-all.jar> <out.apk>
#       an apk usable as aapt -I from a Robolectric android-all jar (tested with 14-robolectric-10818077)
#   android-res.sh classes <aar-unpack-dir> <classes-out-dir>
#       copy the classes of every unpacked AAR (classes.jar + libs/*.jar) into <classes-out-dir>
#   android-res.sh res <aar-unpack-dir> <app-res-dir> <app-manifest> <out-dir> <gen-src-dir>
#       merge app res + all AAR res through Debian's aapt (v1, API 29 framework-res), write
#       R.java for the app package (aapt) and every library package (from each AAR's R.txt,
#       ids from the app's R.txt), <out-dir>/resources.ap_ and
#       <out-dir>/AndroidManifest.xml (what Robolectric reads through test_config.properties)
set -euo pipefail

# framework resources to link against, and their API level (resource dirs qualified above it are dropped).
# Default: Debian's android-framework-res (API 29). Alternative: an apk made by 'fwapk' from
# org.robolectric:android-all:14-robolectric-10818077 (API 34), which lets core >= 1.7 / material >= 1.6 link.
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FRAMEWORK_API=${FRAMEWORK_API:-29}

need() {
  command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 2; }
  [ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 2; }
}

extract() { # extract <jar> <dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$(realpath "$1")"); fi
  rm -f "$2/module-info.class" "$2/META-INF/MANIFEST.MF"
}

cmd_unpack() { # unpack <aar-files-dir> <out-dir> [<aar-files-dir> <out-dir>]...
  while [ $# -ge 2 ]; do
    local src=$1 out=$2; shift 2
    rm -rf "$out"; mkdir -p "$out"
    [ -d "$src" ] || continue
    for f in "$src"/*.aar; do
      [ -f "$f" ] || continue
      local n; n=$(basename "$f" .aar); mkdir -p "$out/$n"
      if command -v unzip >/dev/null; then unzip -qo "$f" -d "$out/$n"; else (cd "$out/$n" && jar xf "$(realpath "$f")"); fi
    done
  done
  return 0
}

cmd_sources() { # sources <src-dir> <excluded-list> <out-dir>
  local src=$1 list out=$3; list=$(realpath "$2")
  rm -rf "$out"; mkdir -p "$out"
  (cd "$src" && find . -type f | sed 's|^\./||' | { grep -vxF -f <(grep -v "^#" "$list" | sed "/^$/d") || true; } | tar -cf - -T - | tar -C "$out" -xf -)
}

cmd_fwapk() { # fwapk <android-all.jar> <out.apk> : AndroidManifest.xml + resources.arsc, all aapt -I needs
  local jar=$1 apk=$2 tmp; tmp=$(mktemp -d)
  [ -f "$apk" ] && [ "$apk" -nt "$jar" ] && return 0
  (cd "$tmp" && unzip -qo "$(realpath "$jar")" AndroidManifest.xml resources.arsc)
  mkdir -p "$(dirname "$apk")"; rm -f "$apk"
  (cd "$tmp" && jar cfM0 "$(realpath -m "$apk")" AndroidManifest.xml resources.arsc)
  rm -rf "$tmp"
}

cmd_classes() {
  local aars=$1 out=$2
  mkdir -p "$out"
  [ -d "$aars" ] || return 0
  for d in "$aars"/*/; do
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$out"
    if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$out"; done; fi
  done
  return 0
}

# aapt v1 (10.0.0) cannot digest some AAPT2-era library resources; rewrite them.
fix_res() {
  local r=$1
  # 1. <id name="x"/> (AAPT2 shorthand) -> <item type="id" name="x"/>
  { grep -rlE '<id name=' "$r" --include=*.xml || true; } | xargs -r sed -i -E 's@<id name="([^"]+)"\s*/>@<item type="id" name="\1"/>@g'
  # 2. format= on a framework attr inside declare-styleable is a redefinition for aapt v1
  { grep -rlE '<attr [^>]*name="android:' "$r" --include=*.xml || true; } | xargs -r sed -i -E \
    's@<attr format="[^"]*" name="(android:[^"]+)"@<attr name="\1"@g; s@<attr name="(android:[^"]+)" format="[^"]*"@<attr name="\1"@g'
  # 3. a fraction inside <dimen> (material 1.6: <dimen name="m3_fab_corner_size">30%</dimen>)
  { grep -rlE '<dimen name="[^"]+">[^<]*%</dimen>' "$r" --include=*.xml || true; } | xargs -r sed -i -E \
    's@<dimen name="([^"]+)">([^<]*%)</dimen>@<item name="\1" type="dimen" format="fraction">\2</item>@g'
  # 4. resource dirs for an API above the framework's (e.g. material's values-v31 uses
  #    @android:color/system_* that API 29 lacks); they are only chosen on newer devices
  for q in "$r"/*; do
    local v; v=$(basename "$q" | grep -oE -- '-v[0-9]+$' | tr -dc 0-9 || true)
    if [ -n "$v" ] && [ "$v" -gt "$FRAMEWORK_API" ]; then rm -rf "$q"; fi
  done
  # 5. <macro> (AAPT2 only, material >= 1.7): inline every @macro/NAME, drop the definitions
  local defs; defs=$({ grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$r" --include=*.xml || true; })
  if [ -n "$defs" ]; then
    local sc; sc=$(mktemp)
    echo "$defs" | sed -E 's%<macro name="([^"]+)">([^<]*)</macro>%s|@macro/\1\\b|\2|g%' > "$sc"
    local i; for i in 1 2 3; do { grep -rlE '@macro/' "$r" --include=*.xml || true; } | xargs -r sed -i -E -f "$sc"; done
    { grep -rlE '<macro ' "$r" --include=*.xml || true; } | xargs -r sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d'
    rm -f "$sc"
  fi
  return 0
}

cmd_res() {
  need
  local aars=$1 appres=$2 manifest=$3 out=$4 gen=$5
  rm -rf "$out" "$gen"; mkdir -p "$out/libres" "$out/ids/values" "$out/assets" "$gen"
  # the data-binding compiler's part: <layout> wrappers stripped from a copy of the app's res
  cp -r "$appres" "$out/appres"; python3 "$(dirname "$0")/strip-databinding.py" "$out/appres"; appres=$out/appres
  local S=()
  if [ -d "$aars" ]; then
    for d in "$aars"/*/; do
      local n; n=$(basename "$d")
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        cp -r "$d/res" "$out/libres/$n"; fix_res "$out/libres/$n"; S+=(-S "$out/libres/$n")
      fi
      [ -d "$d/assets" ] && cp -r "$d/assets/." "$out/assets/"
    done
  fi
  # aapt v1 rejects a forward @id/x reference before its @+id/x: declare every id up front
  { echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$appres" "$out/libres" --include=*.xml || true; } | sed 's/@+id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
    echo '</resources>'; } > "$out/ids/values/aapt1_ids.xml"
  # merge library manifests into the app's (providers, services, meta-data: Firebase component
  #    registrars, androidx.startup initializers, PicassoProvider, ...); plain copy when python3 is missing
  if command -v python3 >/dev/null; then
    python3 "$(dirname "$0")/merge-manifests.py" "$manifest" "$out/AndroidManifest.xml" "$aars"/*/AndroidManifest.xml
  else cp "$manifest" "$out/AndroidManifest.xml"; fi
  set -x
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$out/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
    -S "$appres" -S "$out/ids" "${S[@]}" \
    -A "$out/assets" \
    --output-text-symbols "$out" \
    -J "$gen" -F "$out/resources.ap_"
  { set +x; } 2>/dev/null
  # an R class for every library package, holding only that library's symbols (its R.txt) with the
  #    final ids from the app's R.txt. (aapt --extra-packages would copy the whole table into each: 200+ MB of Java)
  local missing=0; rm -f "$out/missing.txt"; mkdir -p "$out/rtxt"
  for d in "$aars"/*/; do
    [ -s "$d/R.txt" ] || continue
    local p; p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && cat "$d/R.txt" >> "$out/rtxt/$p.txt"
  done
  for f in "$out"/rtxt/*.txt; do
    [ -f "$f" ] || continue
    local p; p=$(basename "$f" .txt); local dir="$gen/${p//.//}"; mkdir -p "$dir"
    sort -u -k2,3 "$f" | awk -v pkg="$p" -v OUTM="$out/missing.txt" '
      FNR==NR { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2" "$3]=v; next }
      { key=$2" "$3
        if (key in val) x = val[key]; else { x = ($1=="int[]") ? "{ }" : "0"; print pkg" "key >> OUTM }
        lines[$2] = lines[$2] sprintf("    public static %s %s = %s;\n", $1, $3, x) }
      END { printf "/* generated from the library R.txt, ids from the app R.txt */\npackage %s;\n\npublic final class R {\n  private R() {}\n", pkg
            for (t in lines) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, lines[t]
            print "}" }' "$out/R.txt" - > "$dir/R.java"
  done
  [ -f "$out/missing.txt" ] && missing=$(sort -u "$out/missing.txt" | wc -l)
  echo "android-res: $(find "$gen" -name R.java | wc -l) R.java files, $missing library symbols without a resource (set to 0), $(( ${#S[@]} / 2 )) library res dirs, $(stat -c %s "$out/resources.ap_") bytes resources.ap_"
}

case "${1:-}" in
  unpack) shift; cmd_unpack "$@" ;;
  sources) shift; cmd_sources "$@" ;;
  fwapk) shift; cmd_fwapk "$@" ;;
  classes) shift; cmd_classes "$@" ;;
  res) shift; cmd_res "$@" ;;
  *) echo "usage: $0 unpack|fwapk|classes|res ..." >&2; exit 64 ;;
esac
