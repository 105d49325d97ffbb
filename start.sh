#!/bin/sh
# Starts the more-apps server stand-in (stubs/server on port 8765) and the app under Robolectric.
# Usage: sh start.sh CATEGORY [English:Hindi,...] [FILTER]
python3 -m http.server 8765 -d stubs/server >/dev/null 2>&1 & server=$!
mvn -q test -Dtest=AppLauncher -Dcategory="$1" -Dwords="$2" -Dfilter="$3"; status=$?
kill $server; exit $status
