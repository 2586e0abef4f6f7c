set -ex
javac -d classes src/main/java/tools/install/*.java
run="java -cp $PWD/classes tools.install.OMHIPInstall"
cd "$(mktemp -d)"
echo version=2 > a.ini
jar cf omhpinst.jar a.ini
$run -i d
test -f d/a.ini
$run -ic d a.ini
$run -d d OMHPINST.ini | grep 'dependencies met'
echo version=0-a > d/b
$run -d d b | grep not
$run -u | grep removed
test ! -e d
$run -u | grep 'not installed'
$run -ic d | grep usage
