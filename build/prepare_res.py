#!/usr/bin/env python3
"""Copies the res/ of each unpacked AAR into one folder per library and leaves out
what Debian's (old) aapt rejects: folders for API 31 and newer, <macro> entries,
and each element that aapt reports an error for. Writes packages.txt
(folder name and package of every library with resources). Runs once per AAR set."""
import glob, os, re, shutil, subprocess, sys, tempfile

aars, out, fw = sys.argv[1:4]
names = sorted(n for n in os.listdir(aars) if os.path.isfile(os.path.join(aars, n, "AndroidManifest.xml")))
stamp = "\n".join(names)
if os.path.exists(os.path.join(out, "stamp")) and open(os.path.join(out, "stamp")).read() == stamp:
    sys.exit(0)
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
rows = []
for n in names:
    man = open(os.path.join(aars, n, "AndroidManifest.xml"), encoding="utf-8").read()
    pkg = re.search(r'package="([^"]+)"', man).group(1)
    src = os.path.join(aars, n, "res")
    if not os.path.isdir(src):
        rows.append((n, pkg, False))
        continue
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 31:
            continue
        shutil.copytree(os.path.join(src, d), os.path.join(out, n, d))
    rows.append((n, pkg, os.path.isdir(os.path.join(out, n))))

def drop_element(path, line):
    """Removes the top-level element of a values file that covers the line; other files go."""
    if "/values" not in path:
        os.remove(path)
        return
    text = open(path, encoding="utf-8").read()
    lines = text.split("\n")
    # find start of the element: nearest line at or above with an opening tag at depth 1
    pat = re.compile(r"<(?!/|!|\?)([\w:-]+)")
    start = line - 1
    while start > 0 and not re.match(r"\s*<(?!/|!|\?|resources)", lines[start]):
        start -= 1
    m = pat.search(lines[start])
    if not m:
        os.remove(path); return
    tag = m.group(1)
    end = start
    if not re.search(r"/>\s*$", lines[start]) and not re.search(r"</%s>" % re.escape(tag), lines[start]):
        depth = 0
        for i in range(start, len(lines)):
            depth += len(re.findall(r"<%s[\s>]" % re.escape(tag), lines[i])) - len(re.findall(r"</%s>" % re.escape(tag), lines[i]))
            if depth <= 0:
                end = i
                break
    del lines[start:end + 1]
    open(path, "w", encoding="utf-8").write("\n".join(lines))

def drop_attr_refs(names):
    """Drops <attr name="X"/> references (inside declare-styleable) to attributes aapt can't find."""
    for root, _, files in os.walk(out):
        for f in files:
            p = os.path.join(root, f)
            if "/values" in p and f.endswith(".xml"):
                t = open(p, encoding="utf-8").read()
                t2 = t
                for n in names:
                    t2 = re.sub(r'<attr name="%s"\s*/>' % re.escape(n), "", t2)
                if t2 != t:
                    open(p, "w", encoding="utf-8").write(t2)

def strip_macros():
    for root, _, files in os.walk(out):
        for f in files:
            p = os.path.join(root, f)
            if "/values" in p and f.endswith(".xml"):
                t = open(p, encoding="utf-8").read()
                t2 = re.sub(r"<macro\b[^>]*>.*?</macro>", "", t, flags=re.S)
                if t2 != t:
                    open(p, "w", encoding="utf-8").write(t2)

strip_macros()
# a values file that holds only <id> elements is refused in the trial run below; as <item type="id"> it passes
for n, _, has in rows:
    for f in glob.glob(os.path.join(out, n, "values*", "*.xml")) if has else []:
        t = open(f, encoding="utf-8").read()
        t2 = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        if t2 != t:
            open(f, "w", encoding="utf-8").write(t2)
tmp = tempfile.mkdtemp()
man = os.path.join(tmp, "AndroidManifest.xml")
open(man, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="prep.res"/>')
for attempt in range(400):
    dirs = [a for n, _, has in rows if has for a in ("-S", os.path.join(out, n))]
    r = subprocess.run(["aapt", "package", "-f", "--auto-add-overlay", "-M", man, "-I", fw, "-J", tmp] + dirs,
                       capture_output=True, text=True)
    errs = re.findall(r"^(\S+?\.xml):(\d+): error", r.stderr, re.M)
    if r.returncode == 0:
        break
    unknown = set(re.findall(r"unable to find attribute (\S+)", r.stderr))
    if unknown:
        drop_attr_refs(unknown)
        continue
    if not errs:
        sys.exit("aapt failed on library resources:\n" + r.stderr[-3000:])
    done = set()
    for path, line in sorted(set(errs), key=lambda e: (e[0], -int(e[1]))):
        if os.path.exists(path) and (path, line) not in done:
            drop_element(path, int(line))
            done.add((path, line))
else:
    sys.exit("library resources still rejected after 400 rounds")
shutil.rmtree(tmp)
with open(os.path.join(out, "packages.txt"), "w") as f:
    for n, pkg, has in rows:
        if has:
            f.write(f"{n} {pkg}\n")
with open(os.path.join(out, "extra-packages.txt"), "w") as f:
    f.write("\n".join(pkg for _, pkg, _ in rows) + "\n")
open(os.path.join(out, "stamp"), "w").write(stamp)
