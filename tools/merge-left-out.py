#!/usr/bin/env python3
"""git merge driver for left-out.txt (see .gitattributes): a file stays left out only while both
sides still list it, so a file that either side brought into the build stays in. The exception is
a group whose header says "other version": copies of classes the build holds once (duplicates.md)
stay left out, in that group, when either side lists them there.
usage (git config merge.leftout.driver): merge-left-out.py %O %A %B"""
import sys
_, ours, theirs = sys.argv[1:4]

def read(path):
    """[(header lines, [lines])] in file order; the first entry has the lines before any header"""
    groups, prev = [([], [])], ''
    for l in open(path, encoding='utf-8').read().split('\n'):
        if l.startswith('#'):
            if prev.startswith('#'):
                groups[-1][0].append(l)
            else:
                groups.append(([l], []))
        else:
            groups[-1][1].append(l)
        prev = l
    return groups

def other(header):
    return 'other version' in ' '.join(header).lower()

def paths(groups, pick=lambda h: True):
    return {l.strip() for h, ls in groups if pick(h) for l in ls if l.strip()}

og, tg = read(ours), read(theirs)
theirs_paths = paths(tg)
kept_other = paths(og, other) | paths(tg, other)
out = []
for h, ls in og:
    if other(h):
        ls = [l for l in ls if not l.strip() or l.strip() in kept_other]
    else:
        ls = [l for l in ls if not l.strip() or (l.strip() in theirs_paths and l.strip() not in kept_other)]
    out.append([h, ls])
# other-version paths that only theirs lists join the group of the same header (made if missing)
placed = paths(og, other)
for h, ls in tg:
    if not other(h):
        continue
    new = [l.strip() for l in ls if l.strip() and l.strip() not in placed]
    if not new:
        continue
    placed |= set(new)
    g = next((g for g in out if g[0] == h), None)
    if g is None:
        g = [h, ['']]
        out.append(g)
    body = g[1]
    i = len(body)
    while i > 0 and not body[i - 1].strip():
        i -= 1
    body[i:i] = new
res = []
for h, ls in out:
    res += h + ls
open(ours, 'w', encoding='utf-8').write('\n'.join(res))
