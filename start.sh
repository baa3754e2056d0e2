#!/usr/bin/env bash
# Starts the app as a person would use it: the backend stand-in on 127.0.0.1, then the launcher
# activity under Robolectric; reads commands from standard input (see README).
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start.classpath
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/start.classpath)" com.ixmenix.hr.android.start.Start
