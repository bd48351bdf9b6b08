#!/bin/sh
# Builds build/app.apk with each resource at the id R.java gives it, then checks that.
set -e
R=src/main/java/com/ralnerex/science18819/R.java
ids() { awk -F'[ =;]+' '/class/{t=$(NF-1)} / int /{print "com.ralnerex.science18819:" t "/" $(NF-2) " = " $(NF-1)}' "$1" | sort; }
rm -rf build && mkdir -p build/gen build/classes
ids $R > build/stable-ids.txt
aapt2 compile --dir src/main/res -o build/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids build/stable-ids.txt --java build/gen -o build/app.apk build/res.zip
javac -d build/classes $R
ids build/gen/com/ralnerex/science18819/R.java | diff build/stable-ids.txt -
echo "matched $(wc -l < build/stable-ids.txt) ids"
