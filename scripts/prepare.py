#!/usr/bin/env python3
"""Build step run by Maven before compiling (generate-sources).

1. Stages src/main/java (less the paths in build-excludes.txt) and stubs/sdk into target/staged-src.
2. Unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, since Maven puts no AAR on
   a class path.
3. Merges the libraries' res/ folders and src/main/res into one folder, as Debian's aapt v1 takes
   one, and runs aapt: R for the app and every library package (compiled into target/classes), and
   the resource package.
4. Writes Robolectric's com/android/tools/test_config.properties pointing at both.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
STAGED = os.path.join(TARGET, "staged-src")
CLASSES = os.path.join(TARGET, "classes")
MERGED = os.path.join(TARGET, "merged-res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
RES_APK = os.path.join(TARGET, "rider.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# packages whose R the code names but whose library is not needed otherwise
EXTRA_PACKAGES = ["com.valrizo.paylib", "androidx.media"]


def stage_sources():
    with open(os.path.join(ROOT, "build-excludes.txt"), encoding="utf-8") as f:
        excludes = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    shutil.rmtree(STAGED, ignore_errors=True)
    for top in ("src/main/java", "stubs/sdk"):
        base = os.path.join(ROOT, top)
        for folder, _, files in os.walk(base):
            for name in files:
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, ROOT)
                if any(fnmatch.fnmatch(rel, p) for p in excludes):
                    continue
                dest = os.path.join(STAGED, os.path.relpath(path, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)


def fix_library_xml(text, in_layout):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', text)
    text = re.sub(r'<attr\s+name="(android:[^"]*)"\s+format="[^"]*"', r'<attr name="\1"', text)
    if in_layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack_aars():
    packages = []
    shutil.rmtree(MERGED, ignore_errors=True)
    aar_dir = os.path.join(TARGET, "aar")
    for aar in sorted(os.listdir(aar_dir)):
        lib = aar[:-4]
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    with z.open(name) as jar, zipfile.ZipFile(jar) as inner:
                        inner.extractall(CLASSES)
                elif name == "AndroidManifest.xml":
                    m = re.search(r'package="([^"]+)"', z.read(name).decode("utf-8"))
                    if m and m.group(1) not in packages:
                        packages.append(m.group(1))
                elif name.startswith("res/") and not name.endswith("/"):
                    parts = name.split("/")
                    folder, file = parts[1], parts[-1]
                    if folder.startswith("values"):
                        file = lib + "_" + file
                    dest = os.path.join(MERGED, folder, file)
                    if os.path.exists(dest):
                        continue
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = z.read(name)
                    if file.endswith(".xml"):
                        data = fix_library_xml(data.decode("utf-8"), folder.startswith("layout")).encode("utf-8")
                    with open(dest, "wb") as f:
                        f.write(data)
    app_res = os.path.join(ROOT, "src/main/res")
    shutil.copytree(app_res, MERGED, dirs_exist_ok=True)
    drop_overridden_values(app_res)
    return packages


# a resource of values/ (not a style's item nor a styleable's attr), by its tag and name
TOP_LEVEL = r'<(string|color|dimen|style|bool|integer|plurals|string-array|integer-array|array)\s+name="%s"'


def drop_overridden_values(app_res):
    """The app's own values win: the same names are taken out of the libraries' values files."""
    for folder in os.listdir(app_res):
        if not folder.startswith("values"):
            continue
        names = set()
        app_files = os.listdir(os.path.join(app_res, folder))
        for file in app_files:
            with open(os.path.join(app_res, folder, file), encoding="utf-8") as f:
                names.update(re.findall(TOP_LEVEL % r'([^"]+)', f.read()))
        for file in os.listdir(os.path.join(MERGED, folder)):
            if file in app_files:
                continue
            path = os.path.join(MERGED, folder, file)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            for tag, name in names:
                text = re.sub(r'<(%s)\s+name="%s"[^>]*?(/>|>.*?</\1>)' % (tag, re.escape(name)), "", text, flags=re.S)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def run_aapt(packages):
    """R for the app and each library package is compiled here into target/classes, beside the
    libraries' own classes, so that both compilers take it from the class path."""
    extra = [p for p in packages + EXTRA_PACKAGES if p != "com.valrizo.rider"]
    r_src = os.path.join(TARGET, "r-src")
    shutil.rmtree(r_src, ignore_errors=True)
    os.makedirs(r_src)
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", MERGED,
                    "-I", FRAMEWORK, "-J", r_src, "--extra-packages", ":".join(extra),
                    "-F", RES_APK], check=True)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(r_src) for f in fs]
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "8", "-d", CLASSES] + sources, check=True)


def write_test_config():
    folder = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_resource_apk={RES_APK}\nandroid_merged_manifest={MANIFEST}\n"
                "android_custom_package=com.valrizo.rider\n")


if __name__ == "__main__":
    os.makedirs(CLASSES, exist_ok=True)
    stage_sources()
    run_aapt(unpack_aars())
    write_test_config()
