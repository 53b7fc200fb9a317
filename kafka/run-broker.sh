#!/usr/bin/env bash
# Starts a local Kafka broker on localhost:9092, formatting its storage on first use.
# It also writes the broker's classpath to target/classpath.txt, for Kafka's command-line tools.
set -e
cd "$(dirname "$0")"
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
classpath=$(cat target/classpath.txt)
if [ ! -f target/kraft-logs/meta.properties ]; then
    cluster_id=$(java -cp "$classpath" kafka.tools.StorageTool random-uuid)
    java -cp "$classpath" kafka.tools.StorageTool format -t "$cluster_id" -c server.properties
fi
exec java -Dlog4j.configuration=file:log4j.properties -cp "$classpath" kafka.Kafka server.properties
