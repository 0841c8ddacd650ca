#!/usr/bin/env bash
# Writes the Bible text that data/MiBibliaSQLiteHelper.instalarTraduccion reads:
# <out>/traducciones/RVR1960/<book 1..66>/<chapter>.txt, one verse per line, UTF-8.
# No registry serves the RVR1960 text: this is the Reina-Valera 1909 text of Debian's
# sword-text-sparv package, printed by diatheke, as its stand-in.
set -euo pipefail
out=$1/traducciones/RVR1960
[[ -f $out/66/22.txt ]] && exit 0
rm -rf "$out"; mkdir -p "$out"
diatheke -b spaRV1909eb -f plain -k "Genesis 1:1-Revelation 22:21" |
awk -v out="$out" '
  match($0, /^.* [0-9]+:[0-9]+: /) {
    head = substr($0, 1, RLENGTH - 2); text = substr($0, RLENGTH + 1)
    split(head, p, " "); ref = p[length(p)]; libro_nombre = substr(head, 1, length(head) - length(ref) - 1)
    split(ref, cv, ":")
    if (libro_nombre != anterior) { libro++; anterior = libro_nombre; system("mkdir -p " out "/" libro) }
    gsub(/ *<[GH][0-9]+>/, "", text); sub(/ +$/, "", text)
    archivo = out "/" libro "/" cv[1] ".txt"
    if (archivo != abierto) { if (abierto != "") close(abierto); abierto = archivo }
    print text > archivo
  }'
