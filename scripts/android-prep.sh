#!/bin/bash
# Android build step for Maven, run by exec-maven-plugin in generate-sources:
#  1. unpack each AAR that maven-dependency-plugin copied to target/aar-files/{main,test}/ into
#     target/aars/{main,test}/<name>/ (Maven has no unarchiver for .aar), and rewrite the few
#     aapt2-only forms in its res/ that aapt v1 rejects (normalize_res);
#  2. explode each AAR's classes.jar (and libs/*.jar): main AARs into target/classes, so javac and
#     the test class path see them; test-only AARs (androidx.test:monitor ...) into target/test-classes;
#  3. run Debian's aapt (v1) over the app's res/ plus every main AAR's res/ against API 29's
#     framework-res.apk: the app's R.java (also as app.R, which ExtenderBase imports) and R.txt,
#     target/aapt/resources.ap_ for Robolectric;
#  4. write one R.java per library package from the library's R.txt and the app's R.txt.
# Usage: android-prep.sh <project basedir> <build dir>
set -euo pipefail
base=${1:?basedir}; build=${2:?build dir}
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "aapt or $fw missing: run scripts/install-deps.sh" >&2; exit 1
fi

extract() { # zip file, dest dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

normalize_res() { # res dir of one unpacked AAR
  local res=$1 ids
  [ -d "$res" ] || return 0
  # <id name="x"/> (lifecycle 2.3, savedstate 1.1, activity 1.6 ...) -> <item type="id" name="x"/>;
  # <attr format="..." name="android:x"/> in a declare-styleable (constraintlayout 2.x) -> no format
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt v1 resolves @id/x only if x is already known: layouts of material >= 1.3 refer to ids
  # that are declared with @+id/ further down; declare every @+id of the library up front
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" --include='*.xml' | sed 's#@+id/##' | sort -u || true)
  if [ -n "$ids" ]; then
    mkdir -p "$res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done
      echo '</resources>'; } > "$res/values/aapt1-declared-ids.xml"
  fi
}

for scope in main test; do
  case $scope in main) classes=$build/classes ;; test) classes=$build/test-classes ;; esac
  mkdir -p "$build/aars/$scope" "$classes"
  for f in "$build/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$build/aars/$scope/$(basename "$f" .aar)
    if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; extract "$f" "$d"; normalize_res "$d/res"; touch "$d/.unpacked"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$classes"
    done
  done
done

out=$build/aapt
gen=$build/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out/assets" "$gen"
cp "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$out/assets/"; fi

res_args=(-S "$base/src/main/res")     # aapt v1: the first -S wins on clashes, so the app's res first
libs=()
for d in "$build/aars/main"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  libs+=("$d")
done

# The app's R.java (all symbols, final ids) plus R.txt, the same symbols as text
aapt package -f -m --auto-add-overlay \
  -M "$out/AndroidManifest.xml" \
  -I "$fw" \
  "${res_args[@]}" \
  -A "$out/assets" \
  --extra-packages app \
  -J "$gen" \
  --output-text-symbols "$out" \
  -F "$out/resources.ap_"

# One R class per library package, holding only the symbols of that library's R.txt, with the
# values aapt gave them in the app's R.txt (what --extra-packages does, minus the other libraries'
# symbols: 24 full copies of R.java made javac 4x slower)
npk=0
for d in "${libs[@]}"; do
  [ -s "$d/R.txt" ] || continue            # empty R.txt: the library's code uses no R
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  mkdir -p "$gen/${pkg//.//}"
  cat "$d/R.txt" >> "$out/lib-R-$pkg.txt"   # AARs that share a package share one R
done
for f in "$out"/lib-R-*.txt; do
  [ -e "$f" ] || continue
  pkg=${f##*/lib-R-}; pkg=${pkg%.txt}; npk=$((npk + 1))
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; jt[k] = $1; v = $0
                if ($1 == "int[]") { sub(/^[^{]*/, "", v) } else { v = $4 }
                val[k] = v; next }
    { k = $2 " " $3
      if (k in done) next; done[k] = 1
      if (!(k in val)) { missing++; next }
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { print "/* generated by android-prep.sh from the app R.txt */"
          print "package " pkg ";"
          print "public final class R {"
          for (i = 1; i <= nt; i++) { t = order[i]
            print "  public static final class " t " {"; printf "%s", body[t]; print "  }" }
          print "}"
          # a library R.txt also names symbols of the dependency versions it was built against
          if (missing) print "android-prep: " pkg ": " missing " symbols of its R.txt not in the app table (left out)" > "/dev/stderr" }
  ' "$out/R.txt" "$f" > "$gen/${pkg//.//}/R.java"
done
echo "android-prep: aapt compiled $(( ${#res_args[@]} / 2 )) res dirs; R classes for the app and $npk library packages"
