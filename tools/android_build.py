#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by the pom in generate-sources.

1. Unpacks every AAR that maven-dependency-plugin listed (aar-main.txt, aar-test.txt) and puts its
   classes.jar and libs/*.jar on the class path (classes/ or test-classes/).
2. Makes R with Debian's aapt from src/main/res and each AAR's res (rewritten where aapt v1 can't
   read it), links against framework-res.apk, and writes one R.java per AAR package.
3. Writes Robolectric's test_config.properties, pointing at the manifest, the .ap_ and the assets.
Usage: android_build.py <build directory>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.selnenia.brazilevent"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

build = os.path.abspath(sys.argv[1])
base = os.getcwd()
main = os.path.join(base, "src", "main")


def aars(listing):
    path = os.path.join(build, listing)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.endswith("/") and not re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", name):
                z.extract(name, dest)


def fix_res(src, dst):
    """Copies an AAR's res, rewriting what aapt v1 can't read."""
    os.makedirs(dst, exist_ok=True)
    for folder in os.listdir(src):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) >= 30:
            continue
        for root, _, files in os.walk(os.path.join(src, folder)):
            out = os.path.join(dst, os.path.relpath(root, src))
            os.makedirs(out, exist_ok=True)
            for f in files:
                data = open(os.path.join(root, f), "rb").read()
                if f.endswith(".xml"):
                    text = data.decode("utf-8")
                    if folder.startswith("values"):
                        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                        text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*?/?>',
                                      lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                    text = re.sub(r'\s+app:lStar="[^"]*"', "", text)
                    data = text.encode("utf-8")
                open(os.path.join(out, f), "wb").write(data)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest).read()).group(1)


def r_symbols(path):
    """(type, name) -> (java type, value) from an R.txt."""
    symbols = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, values, dest):
    by_type = {}
    for kind, name in names:
        if (kind, name) in values:
            by_type.setdefault(kind, []).append((name,) + values[(kind, name)])
    out = os.path.join(dest, *package.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(by_type):
            f.write("    public static final class %s {\n" % kind)
            for name, java_type, value in sorted(by_type[kind]):
                if java_type == "int[]":
                    value = "{" + value.strip("{} ") + "}"
                f.write("        public static %s %s = %s;\n" % (java_type, name, value))
            f.write("    }\n")
        f.write("}\n")


classes = os.path.join(build, "classes")
test_classes = os.path.join(build, "test-classes")
unpacked = os.path.join(build, "aar")
res_dirs = []
packages = []
main_aars = aars("aar-main.txt")
for aar, dest in [(a, classes) for a in main_aars] + \
                 [(a, test_classes) for a in aars("aar-test.txt") if a not in main_aars]:
    folder = os.path.join(unpacked, os.path.basename(aar)[:-4])
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
    jars = [os.path.join(folder, "classes.jar")]
    libs = os.path.join(folder, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            extract_jar(jar, dest)
    if dest is classes and os.path.isdir(os.path.join(folder, "res")):
        fixed = folder + "-res"
        if not os.path.isdir(fixed):
            fix_res(os.path.join(folder, "res"), fixed)
        res_dirs.append(fixed)
    if dest is classes and os.path.exists(os.path.join(folder, "R.txt")):
        packages.append((package_of(os.path.join(folder, "AndroidManifest.xml")), os.path.join(folder, "R.txt")))

manifest = os.path.join(main, "AndroidManifest.xml")
generated = os.path.join(build, "generated-sources", "r")
symbols = os.path.join(build, "r-symbols")
resources_apk = os.path.join(build, "resources.ap_")
if os.path.exists(manifest):
    os.makedirs(generated, exist_ok=True)
    os.makedirs(symbols, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-J", generated, "--output-text-symbols", symbols,
               "-F", resources_apk, "-S", os.path.join(main, "res")]
    for res in res_dirs:
        command += ["-S", res]
    if os.path.isdir(os.path.join(main, "assets")):
        command += ["-A", os.path.join(main, "assets")]
    subprocess.run(command, check=True)
    values = r_symbols(os.path.join(symbols, "R.txt"))
    for package, r_txt in packages:
        if package != APP_PACKAGE:
            write_r(package, r_symbols(r_txt).keys(), values, generated)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % resources_apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
        f.write("android_merged_assets=%s\n" % os.path.join(main, "assets"))
