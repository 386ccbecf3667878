#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (v1), as the Android Gradle plugin would with aapt2.

Copies each AAR's res/ (unpacked by modules/android-libs) to target/aar-res, rewriting the few aapt2-only
forms that aapt v1 rejects, then runs aapt with the app's res first, writing R.java for the app and every
library package, and target/resources.ap_ with Robolectric's test_config.properties pointing at it.
Usage: compile-res.py <root of the repository> <app module target dir> <android-libs target dir>
"""
import os, re, shutil, subprocess, sys

root, target, libs = (os.path.abspath(a) for a in sys.argv[1:4])
framework = "/usr/share/android-framework-res/framework-res.apk"


macros, fractions = {}, set()


def inline_macros(text):
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
    return re.sub(r"@dimen/([A-Za-z0-9_.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), text)


def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    return text


def copy_res(src, dst):
    for folder, _, files in os.walk(src):
        if re.search(r"-v(3[1-9]|[4-9][0-9])$", folder):
            continue  # API 31+ variants (dynamic colours) need framework resources API 29 lacks
        out = os.path.join(dst, os.path.relpath(folder, src))
        os.makedirs(out, exist_ok=True)
        for name in files:
            path = os.path.join(folder, name)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = inline_macros(open(path, encoding="utf-8").read())
            if os.path.basename(folder).startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(out, name), "w", encoding="utf-8").write(text)


for folder, _, files in os.walk(os.path.join(libs, "aars")):
    for name in files:
        if name.endswith(".xml") and os.path.basename(folder).startswith("values"):
            text = open(os.path.join(folder, name), encoding="utf-8").read()
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
            fractions.update(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text))
aar_res = os.path.join(target, "aar-res")
shutil.rmtree(aar_res, ignore_errors=True)
res_dirs, packages = [], []
for name in sorted(os.listdir(os.path.join(libs, "aars"))):
    aar = os.path.join(libs, "aars", name)
    if not os.path.isdir(os.path.join(aar, "res")):
        continue
    copy_res(os.path.join(aar, "res"), os.path.join(aar_res, name))
    res_dirs.append(os.path.join(aar_res, name))
    packages.append(re.search(r'package="([^"]+)"', open(os.path.join(aar, "AndroidManifest.xml")).read()).group(1))

# framework resources newer than Debian's framework-res (API 29), declared with their real ids
extra = os.path.join(target, "android-extra.apk")
subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(root, "src/main/android-extra/AndroidManifest.xml"),
                "-S", os.path.join(root, "src/main/android-extra/res"), "-I", framework, "-F", extra], check=True)

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-S", os.path.join(root, "src/main/res")]
for res in res_dirs:
    command += ["-S", res]
command += ["-I", framework, "-I", extra, "--extra-packages", ":".join(packages), "-J", gen,
            "-F", os.path.join(target, "resources.ap_")]
subprocess.run(command, check=True)

config = os.path.join(target, "classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as out:
    out.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
    out.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    out.write("android_custom_package=com.valrenix.contactcenter\n")
