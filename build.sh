# Unpacks the support AARs into target/classes and makes R and target/resources.ap_ with aapt.
set -e; rm -rf target/aar; mkdir -p target/aar target/gen target/classes; S=; P=; i=0
for a in $(sed -n 's/^[^=]*=\(.*\.aar\)$/\1/p' target/deps); do
  d=target/aar/$((i+=1)); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  if [ -n "$(find $d/res -type f 2>/dev/null)" ]; then
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -J target/gen \
  -F target/resources.ap_ --extra-packages ${P#:}
