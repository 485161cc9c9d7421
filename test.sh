# Runs the start over settings written here and counts its output.
cd "$(dirname "$0")" && mvn -q compile || exit 1
d=$(mktemp -d) y=plugins/ayunAutoSaver/config.yml p=0 f=0
mkdir -p $d/${y%/*}
printf 'interval: 100\nworld_intervals: {b: 40, gone: 50, c: 30}\nworlds: [c]\nmain_messages: false\n' >$d/$y
(cd $d && mvn -q -f "$OLDPWD/pom.xml" exec:java -Dexec.args="200 a b c") >$d/out
c(){ n=$(grep -c "$1" $d/${3:-out}); [ $n = $2 ] && p=$((p+1)) || { f=$((f+1)); echo "FAIL $1: $n, not $2"; }; }
c 'Saved players' 2
c 'world a' 2
c 'world b' 5
c 'world c' 0
c 'saving gone' 4
c 'saving\.' 0
c 'saved b!' 5
c 'has been disabled' 1
c 'world_whitelist: false' 1 $y
c 'main_messages: false' 1 $y
echo "$p passed, $f failed"
exit $f
