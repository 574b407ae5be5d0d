#!/bin/sh
# Writes the R classes of the AARs in $1 as Java sources under $2: each AAR's R.txt under its
# manifest's package, with non-final fields as a library's R has. One id per type and name across
# all of them, as an app's merged resources give; styleable arrays hold their attrs' ids.
set -e
files=
for aar in "$1"/*.aar; do
    d="$1/r/$(basename "$aar" .aar)"
    mkdir -p "$d" && (cd "$d" && jar xf "$aar" R.txt AndroidManifest.xml)
    [ -s "$d/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
    mkdir -p "$2/$(echo "$pkg" | tr . /)"
    files="$files pkg=$pkg $d/R.txt"
done
awk -v out="$2" '
function id(type, name) {
    if (!((type, name) in ids)) {
        if (!(type in types)) types[type] = ++ntypes
        ids[type, name] = sprintf("0x7f%02x%04x", types[type], ++count[type])
    }
    return ids[type, name]
}
function endArray(  s, i) {
    if (array == "") return
    for (i = 0; i < n; i++) s = s (i ? ", " : "") v[i]
    printf "        public static int[] %s = { %s };\n", array, s > file
    array = ""
}
function endClass() {
    endArray()
    if (class != "") print "    }" > file
    class = ""
}
FNR == 1 {
    if (file != "") { endClass(); print "}" > file; close(file) }
    path = pkg; gsub(/\./, "/", path); file = out "/" path "/R.java"
    printf "package %s;\n\npublic final class R {\n", pkg > file
}
$2 != class { endClass(); class = $2; printf "    public static final class %s {\n", class > file }
$1 == "int[]" {
    endArray(); array = $3; n = 0
    for (i = 5; i < NF; i++) { v[n] = $i; sub(/,$/, "", v[n++]) }
    next
}
$2 == "styleable" {
    a = substr($3, length(array) + 2)
    if (a !~ /^android_/) v[$4] = id("attr", a)
    printf "        public static int %s = %s;\n", $3, $4 > file
    next
}
{ printf "        public static int %s = %s;\n", $3, id($2, $3) > file }
END { if (file != "") { endClass(); print "}" > file } }
' $files
