#!/usr/bin/env python3
"""The Android part of the Maven build, run at generate-sources from the project's root:
unpacks the AARs (classes onto the class path, resources kept for linking), rewrites the
libraries' aapt2-only resource syntax for Debian's aapt v1, links the app's and libraries'
resources into one resource APK, writes each library's R class with the linked ids, merges the
libraries' <application> children into the manifest and hands both to Robolectric."""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP_ID = "co.dornera.qrscanner"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
AAPT = "http://schemas.android.com/aapt"
for prefix, uri in (("android", ANDROID), ("app", "http://schemas.android.com/apk/res-auto"),
                    ("aapt", AAPT), ("tools", "http://schemas.android.com/tools")):
    ET.register_namespace(prefix, uri)
T = os.path.abspath("target")
VALUE_TYPES = ("attr", "style", "id", "string", "dimen", "color", "integer", "bool", "array", "fraction", "plurals")


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def aar_list(name):
    text = read(os.path.join(T, name)).strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")] if text else []


def unpack(aar, classes_dir):
    """Unzips an AAR once; its classes.jar and libs/*.jar go into classes_dir."""
    dest = os.path.join(T, "aar", os.path.basename(aar)[:-4])
    if os.path.isdir(dest):
        return dest
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if not entry.endswith("/") and not re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$|module-info\.class$", entry):
                        z.extract(entry, classes_dir)
    return dest


def rewrite_resources(dirs):
    """Copies each library's res/ and rewrites what only aapt2 accepts."""
    out_dirs, macros = [], {}
    stamp = os.path.join(T, "aar-res", ".stamp")
    if not os.path.exists(stamp) or read(stamp) != read(__file__):
        shutil.rmtree(os.path.dirname(stamp), ignore_errors=True)
        write(stamp, read(__file__))
    for d in dirs:
        for f in glob.glob(os.path.join(d, "res", "values*", "*.xml")):
            for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', read(f), re.S):
                macros[name] = value.strip()
    for d in dirs:
        src, dst = os.path.join(d, "res"), os.path.join(T, "aar-res", os.path.basename(d))
        if not os.path.isdir(src):
            continue
        out_dirs.append(dst)
        if os.path.isdir(dst):
            continue
        shutil.copytree(src, dst)
        for f in glob.glob(os.path.join(dst, "*", "*.xml")):
            text = original = read(f)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            if os.path.basename(os.path.dirname(f)).startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+)%</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2%</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            if text != original:
                write(f, text)
            if "aapt:attr" in text:
                split_inline(f)
    return out_dirs


def split_inline(path):
    """Moves each inline <aapt:attr> resource into a file of its own."""
    tree = ET.parse(path)
    folder = os.path.dirname(path)
    qualifiers = os.path.basename(folder).partition("-")[1:]
    base = os.path.basename(path)[:-4]
    count = 0
    for parent in list(tree.iter()):
        for attr in [c for c in parent if c.tag == "{%s}attr" % AAPT]:
            child = list(attr)[0]
            name = attr.get("name")
            kind = "animator" if name.endswith("animation") else "interpolator" if name.endswith("interpolator") else "drawable"
            count += 1
            res_name = "%s__%d" % (base, count)
            target_dir = os.path.join(os.path.dirname(folder), kind + "".join(qualifiers))
            os.makedirs(target_dir, exist_ok=True)
            ET.ElementTree(child).write(os.path.join(target_dir, res_name + ".xml"), encoding="utf-8", xml_declaration=True)
            parent.remove(attr)
            prefix, _, local = name.partition(":")
            key = "{%s}%s" % (ANDROID, local) if prefix == "android" else name
            parent.set(key, "@%s/%s" % (kind, res_name))
    tree.write(path, encoding="utf-8", xml_declaration=True)


def framework_extra():
    """Resource APK declaring the framework's value resources newer than framework-res.apk,
    with the ids of the android-all jar that Robolectric runs."""
    apk = os.path.join(T, "android-extra.apk")
    if os.path.exists(apk):
        return apk
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    known = {(kind.replace("^attr-private", "attr"), name) for kind, name in re.findall(r"android:([\w^-]+)/([\w.]+):", dump)}
    jar = read(os.path.join(T, "android-all.txt")).strip()
    javap = subprocess.run(["javap", "-constants", "-cp", jar] + ["android.R$" + t for t in VALUE_TYPES],
                           capture_output=True, text=True).stdout
    values, publics, kind = [], [], None
    for line in javap.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"public static final int (\w+) = (-?\d+);", line)
        name = m and (m.group(1).replace("_", ".") if kind == "style" else m.group(1))
        if not m or (kind, name) in known:
            continue
        known.add((kind, name))
        values.append({"attr": '<attr name="%s"/>' % name, "style": '<style name="%s"/>' % name,
                       "id": '<item type="id" name="%s"/>' % name}.get(kind, '<item type="%s" name="%s">0</item>' % (kind, name)))
        publics.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(m.group(2)) & 0xffffffff))
    work = os.path.join(T, "android-extra")
    write(os.path.join(work, "res", "values", "values.xml"), "<resources>\n%s\n%s\n</resources>\n" % ("\n".join(values), "\n".join(publics)))
    write(os.path.join(work, "AndroidManifest.xml"), '<manifest xmlns:android="%s" package="android"/>\n' % ANDROID)
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"), "-S", os.path.join(work, "res"),
         "-I", FRAMEWORK, "-F", apk])
    return apk


def merge_manifest(dirs):
    """The app's manifest with the libraries' <application> children added, as a device's build merges them."""
    tree = ET.parse("src/main/AndroidManifest.xml")
    app = tree.getroot().find("application")
    name_key, tools_node = "{%s}name" % ANDROID, "{http://schemas.android.com/tools}node"
    by_name = {c.get(name_key): c for c in app}
    for d in dirs:
        path = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        root = ET.fromstring(read(path).replace("${applicationId}", APP_ID))
        lib_app = root.find("application")
        for child in (lib_app if lib_app is not None else []):
            name = child.get(name_key, "")
            if name.startswith("."):
                child.set(name_key, root.get("package") + name)
                name = child.get(name_key)
            if child.get(tools_node) == "remove":
                continue
            if name in by_name:
                known = {c.get(name_key) for c in by_name[name]}
                by_name[name].extend(c for c in child if c.get(name_key) not in known)
            else:
                app.append(child)
                by_name[name] = child
    path = os.path.join(T, "merged", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    tree.write(path, encoding="utf-8", xml_declaration=True)
    return path


def symbols(path):
    table = {}
    for line in read(path).splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(dirs, linked):
    """One R class per library package, with that library's symbols and the linked ids."""
    packages = {}
    for d in dirs:
        if os.path.exists(os.path.join(d, "R.txt")) and os.path.exists(os.path.join(d, "AndroidManifest.xml")):
            package = ET.parse(os.path.join(d, "AndroidManifest.xml")).getroot().get("package")
            packages.setdefault(package, {}).update(symbols(os.path.join(d, "R.txt")))
    out = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    for package, table in packages.items():
        if package == APP_ID or not table:
            continue
        classes = {}
        for (kind, name), (jtype, value) in sorted(table.items()):
            jtype, value = linked.get((kind, name), (jtype, value))
            classes.setdefault(kind, []).append("    public static %s %s = %s;" % (jtype, name, value.replace("{", "new int[] {") if jtype == "int[]" else value))
        body = "".join("  public static final class %s {\n%s\n  }\n" % (k, "\n".join(v)) for k, v in sorted(classes.items()))
        write(os.path.join(out, *package.split("."), "R.java"), "package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def check_app_r(linked):
    """Every resource the app defines keeps the id that the committed R.java gives it."""
    drift, kind = [], None
    for line in read("src/main/java/co/dornera/qrscanner/R.java").splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static final int (\w+)=(\d+);", line)
        if m and (kind, m.group(1)) in linked and int(linked[(kind, m.group(1))][1], 16) != int(m.group(2)):
            drift.append("%s/%s: R.java %s, linked %s" % (kind, m.group(1), hex(int(m.group(2))), linked[(kind, m.group(1))][1]))
    if drift:
        sys.exit("Resource ids differ from R.java (pin them in res/values/public.xml):\n" + "\n".join(drift))


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit("%s\n%s%s" % (" ".join(cmd[:3]), result.stdout, result.stderr))


def main():
    main_aars, all_aars = aar_list("aars-main.txt"), aar_list("aars-test.txt")
    dirs = [unpack(a, os.path.join(T, "classes")) for a in main_aars]
    for a in all_aars:
        if a not in main_aars:
            unpack(a, os.path.join(T, "test-classes"))
    res_dirs = rewrite_resources(dirs)
    manifest = merge_manifest(dirs)
    r_dir = os.path.join(T, "aapt-r")
    os.makedirs(r_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-I", framework_extra(), "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    run(cmd + ["-F", os.path.join(T, "resources.ap_"), "-m", "-J", r_dir, "--output-text-symbols", r_dir])
    linked = symbols(os.path.join(r_dir, "R.txt"))
    check_app_r(linked)
    write_library_r(dirs, linked)
    write(os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
          % (manifest, os.path.join(T, "resources.ap_"), APP_ID))
    write(os.path.join(T, "BUILD-READY"), "")


if __name__ == "__main__":
    main()
